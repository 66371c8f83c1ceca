// Stands in for Compose's scroll semantics element: what a scroll container tells accessibility.
package androidx.compose.foundation;

import app.player.FlingBehavior;
import app.player.Modifier;
import app.player.ScrollState;

public final class ScrollSemanticsElement implements Modifier {
    public final ScrollState state;
    public final boolean reverseScrolling;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;

    public ScrollSemanticsElement(ScrollState state, boolean reverseScrolling, FlingBehavior flingBehavior, boolean enabled) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
    }
}
