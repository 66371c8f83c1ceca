// Stands in for Compose's CornerRadius accessors on a packed radius.
package app.player;

public final class CornerRadii {
    public static float x(long radius) {
        return PackedSize.width(radius);
    }

    public static float y(long radius) {
        return PackedSize.height(radius);
    }
}
