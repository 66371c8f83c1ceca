// Stands in for the type of a Compose intrinsic size, which ScaleFactor is.
package app.player;

public interface ScaleSpec {
}
