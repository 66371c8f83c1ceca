package app.player;

/**
 * The app's palette, as packed colours (ARGB in the high 32 bits).
 */
public final class AppColors {
    /**
     * Keep background above onAccent. Static fields initialise in order, and a method result is
     * not a compile-time constant, so reading it earlier would give 0.
     */
    public static final long background = ColorMath.color(0xFF0B1220);
    // Text on the accent colour.
    public static final long onAccent = background;
    public static final long accent = ColorMath.color(0xFF5BC8F5);
    public static final long textPrimary = ColorMath.color(0xFFFFFFFF);
    public static final long textSecondary = ColorMath.color(0xFF9AA4B2);
    public static final long errorText = ColorMath.color(0xFFFF6B6B);
    public static final long liveBadge = ColorMath.color(0xFFE53935);
    /**
     * textPrimary is set above, so this reads its real value and not 0.
     */
    public static final long fieldText = textPrimary;
    public static final long surface = ColorMath.color(0xFF18233A);
    public static final long selectedCard = ColorMath.color(0xFF1F6FB2);
}
