// Stands in for Compose's Constraints helpers; constraints pack the maximum width and height as the high and low 32 bits.
package app.player;

public final class UiKit {
    // Integer.MAX_VALUE as a maximum means unbounded.
    public static long constraints(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    // Grows or shrinks both maxima, never below zero; unbounded stays unbounded.
    public static long offsetConstraints(int horizontal, int vertical, long constraints) {
        return constraints(offset(maxWidth(constraints), horizontal), offset(maxHeight(constraints), vertical));
    }

    private static int offset(int max, int by) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + by);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(0, Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(0, Math.min(height, maxHeight(constraints)));
    }
}
