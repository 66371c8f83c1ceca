// Stands in for a Compose painter's intrinsic size.
package app.player;

public interface IntrinsicSizeSource {
    ScaleSpec getIntrinsicSize();
}
