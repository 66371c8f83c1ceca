// Stands in for Material3's LocalColorScheme: the composition local through which the theme's colour scheme reaches content.
package app.player;

public final class ThemeDefaults {
    /**
     * Without a provider this gives null; Material3's gives a light colour scheme.
     */
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(() -> null);
}
