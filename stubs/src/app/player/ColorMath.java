// Stands in for Compose's Color arithmetic; a colour is packed as its ARGB int in the high 32 bits of a long.
package app.player;

public final class ColorMath {
    public static long color(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255.0f;
    }

    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return color((a << 24) | (toArgb(color) & 0xffffff));
    }

    public static final long white = color(0xFFFFFFFF);
    public static final long black = color(0xFF000000);
    public static final long transparent = color(0);

    // Color(Long): the ARGB value in the low 32 bits of argb.
    public static long color(long argb) {
        return color((int) argb);
    }
}
