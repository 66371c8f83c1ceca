// Stands in for Compose's AndroidView: the view the factory makes, as a node.
package androidx.compose.ui.viewinterop;

import android.view.View;

import app.player.ComposeHelpers;
import app.player.Composer;
import app.player.Modifier;

import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        // update never runs, unlike Compose.
        ComposeHelpers.startLeaf(composer, context -> (View) factory.invoke(context), modifier);
        composer.endGroup(true);
    }
}
