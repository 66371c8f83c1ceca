// Stands in for Material3's MaterialTheme: composes content with the colour scheme provided.
package app.player;

import kotlin.jvm.functions.Function2;

public final class ThemeProvider {
    public static final int KEY = -2127166334;

    // shapes and typography have no stand-in and are ignored.
    public static void provide(ColorScheme scheme, Object shapes, Object typography, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        composer.startProvider(ThemeDefaults.LocalColorScheme, scheme);
        content.invoke(composer, (changed >> 9) & 14);
        composer.endProvider();
        composer.endGroup(false);
    }
}
