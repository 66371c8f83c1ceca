// Stands in for Compose's scroll semantics element: data only, the scroll state (nothing here tells accessibility).
package androidx.compose.foundation;

import app.player.FlingBehavior;
import app.player.Modifier;
import app.player.ScrollState;

public final class ScrollSemanticsElement implements Modifier {
    public final ScrollState state;

    public ScrollSemanticsElement(ScrollState state, boolean reverseScrolling, FlingBehavior flingBehavior, boolean enabled) {
        this.state = state;
    }
}
