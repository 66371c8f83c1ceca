// Stands in for Compose's Spacer: an empty view as large as its modifier makes it, else 0.
package app.player;

import android.view.View;

public final class Spacers {
    public static final NodeFactory view = context -> new View(context) {
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
        }
    };

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeHelpers.startLeaf(composer, view, modifier);
        composer.endGroup(true);
    }
}
