// Stands in for the marker interface Seekable extends.
package app.player;

public interface Nh {
}
