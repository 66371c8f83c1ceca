// Stands in for Compose's CircularProgressIndicator: an indeterminate ProgressBar.
package app.player;

import android.widget.ProgressBar;

public final class Progress {
    public static final NodeFactory progressBar = ProgressBar::new;

    /**
     * Colour, stroke and track arguments are ignored, unlike Compose's indicator, which draws with
     * them.
     */
    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        ComposeHelpers.startLeaf(composer, progressBar, modifier);
        composer.endGroup(true);
    }
}
