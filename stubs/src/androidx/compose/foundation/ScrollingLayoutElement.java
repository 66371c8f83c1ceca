// Stands in for Compose's scrolling layout element: lays the content out offset by the scroll position.
package androidx.compose.foundation;

import app.player.Modifier;
import app.player.ScrollState;

public final class ScrollingLayoutElement implements Modifier {
    public final ScrollState state;
    public final boolean reverseScrolling;

    public ScrollingLayoutElement(ScrollState state, boolean reverseScrolling) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
    }
}
