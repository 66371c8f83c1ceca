/*
 * Empty interface with no members; implementing it adds only the type.
 */
package app.player;

public interface Marker {
}
