// Stands in for a value bX.j keeps in its frame across a suspension.
package app.player;

public interface Gx {
}
