// Stands in for Coil's Scale.
package app.player;

public enum ScaleMode {
    FILL,
    FIT
}
