// Stands in for Compose's RectangleShapeKt: the one rectangle shape.
package app.player;

public final class RectangleShapes {
    public static final RectangleShape Default = new RectangleShape();
}
