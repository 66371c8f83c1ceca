// Stands in for Compose's LocalContext: the context of the composing composer's views.
package androidx.compose.ui.platform;

import app.player.CompositionLocal;
import app.player.Composer;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal LocalContext = new CompositionLocal(() -> Composer.current().context);
}
