// Stands in for Material3's remaining colour-scheme tokens of a dark scheme.
package app.player;

public final class SchemeColorTokens {
    /**
     * These are fixed values rather than Material3's default dark-scheme tokens; there, for one,
     * primaryContainer is 0xFF4F378B.
     */
    public static final long primaryContainer = ColorMath.color(0xFF004B73);
    public static final long onPrimaryContainer = ColorMath.color(0xFFCDE5FF);
    public static final long inversePrimary = ColorMath.color(0xFF006398);
    public static final long onSecondary = ColorMath.color(0xFF243240);
    public static final long secondaryContainer = ColorMath.color(0xFF3A4857);
    public static final long onSecondaryContainer = ColorMath.color(0xFFD5E4F7);
    public static final long tertiary = ColorMath.color(0xFFD3BFE6);
    public static final long onTertiary = ColorMath.color(0xFF382A49);
    public static final long tertiaryContainer = ColorMath.color(0xFF4F4061);
    public static final long onTertiaryContainer = ColorMath.color(0xFFEFDBFF);
    public static final long inverseSurface = ColorMath.color(0xFFE0E2E8);
    public static final long inverseOnSurface = ColorMath.color(0xFF2D3135);
    public static final long onError = ColorMath.color(0xFF690005);
    public static final long errorContainer = ColorMath.color(0xFF93000A);
    public static final long onErrorContainer = ColorMath.color(0xFFFFDAD6);
    public static final long outline = ColorMath.color(0xFF8C9199);
    public static final long outlineVariant = ColorMath.color(0xFF42474E);
    public static final long scrim = ColorMath.color(0xFF000000);
    public static final long surfaceBright = ColorMath.color(0xFF36393E);
    public static final long surfaceContainerHigh = ColorMath.color(0xFF272A2F);
    public static final long surfaceContainerHighest = ColorMath.color(0xFF32353A);
    public static final long surfaceContainerLow = ColorMath.color(0xFF181C20);
    public static final long surfaceContainerLowest = ColorMath.color(0xFF0B0F12);
    public static final long surfaceDim = ColorMath.color(0xFF101418);
    public static final long surfaceContainer = ColorMath.color(0xFF1C2024);
}
