// Stands in for Material3's base colour tokens of a dark scheme.
package app.player;

public final class BaseColorTokens {
    public static final long background = ColorMath.color(0xFF101418);
    public static final long secondary = ColorMath.color(0xFFB9C8DA);
    public static final long surface = ColorMath.color(0xFF101418);
    public static final long onSurface = ColorMath.color(0xFFE0E2E8);
    public static final long surfaceVariant = ColorMath.color(0xFF42474E);
    public static final long onSurfaceVariant = ColorMath.color(0xFFC2C7CF);
    public static final long error = ColorMath.color(0xFFFFB4AB);
}
