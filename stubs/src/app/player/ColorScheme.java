// Stands in for Material3's ColorScheme: built from the 36 colours of a theme, in its constructor's order; it keeps the ones read here.
package app.player;

/**
 * The other 30 of the 36 arguments are dropped, and there is no copy or any other member that
 * Material3's scheme offers.
 */
public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long onBackground;
    public final long onSurface;
    public final long surfaceTint;
    public final long surfaceDim;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.surfaceTint = surfaceTint;
        this.surfaceDim = surfaceDim;
    }
}
