// Stands in for Compose's Offset arithmetic on packed offsets.
package app.player;

public final class OffsetMath {
    public static long minus(long first, long second) {
        return UiHelpers.offset(PackedSize.width(first) - PackedSize.width(second), PackedSize.height(first) - PackedSize.height(second));
    }

    public static float distance(long offset) {
        return (float) Math.hypot(PackedSize.width(offset), PackedSize.height(offset));
    }
}
