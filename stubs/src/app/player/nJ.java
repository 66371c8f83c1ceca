// Stands in for Compose's Spacer: an empty view.
package app.player;

import android.view.View;

public final class nJ {
    public static final NodeFactory view = View::new;

    public static void d(Composer composer, Modifier modifier) {
        ComposeHelpers.startLeaf(composer, view, modifier);
        composer.endGroup(true);
    }
}
