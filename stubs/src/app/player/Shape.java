// Stands in for Compose's Shape: the outline it has at a size.
package app.player;

public interface Shape extends ShapeSpec {
    Outline createOutline(long size);
}
