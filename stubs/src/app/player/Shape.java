// Stands in for Compose's Shape: the outline it has at a size.
package app.player;

public interface Shape {
    Outline createOutline(long size);
}
