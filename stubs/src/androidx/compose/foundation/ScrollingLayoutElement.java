// Stands in for Compose's scrolling layout element: data only, whether the content scrolls in reverse (nothing here lays out or scrolls).
package androidx.compose.foundation;

import app.player.Modifier;
import app.player.ScrollState;

public final class ScrollingLayoutElement implements Modifier {
    public final boolean reverseScrolling;

    public ScrollingLayoutElement(ScrollState state, boolean reverseScrolling) {
        this.reverseScrolling = reverseScrolling;
    }
}
