// Stands in for Compose's Orientation.
package app.player;

public enum Orientation {
    Vertical,
    Horizontal
}
