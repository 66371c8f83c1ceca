/*
 * Builds the modifier chain for vertical scrolling, run inside composition with the captured
 * scroll state and flags. It puts a scroll-semantics element first, wraps it with scrollable input
 * handling, and appends a ScrollingLayoutElement. The same state, reverseScrolling and enabled
 * values feed every link, so semantics, input and layout agree.
 */
package androidx.compose.foundation;

import app.player.Composer;
import app.player.FlingBehavior;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.player.Modifier;
import app.player.Orientation;
import app.player.ScrollState;
import app.player.ScrollableKt;

public final class ScrollableLambda extends Lambda implements Function3 {
    public final ScrollState scrollState;
    public final boolean reverseScrolling;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;

    public ScrollableLambda(ScrollState scrollState, boolean reverseScrolling, FlingBehavior flingBehavior, boolean enabled) {
        super(3);
        this.scrollState = scrollState;
        this.reverseScrolling = reverseScrolling;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changed) {
        Modifier modifier = (Modifier) modifierObject;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // This group has to close on the single return path, which is why endGroup comes just
        // before returning result.
        composer.startReplaceGroup(1478351300);
        ScrollState scrollState = this.scrollState;
        boolean reverseScrolling = this.reverseScrolling;
        FlingBehavior flingBehavior = this.flingBehavior;
        boolean enabled = this.enabled;
        // The orientation is fixed to Vertical here. Input handling uses the state's own
        // internalInteractionSource, so interactions come from the scroll state and not from any
        // caller-supplied source.
        Modifier result = ScrollableKt.scrollable(
                new ScrollSemanticsElement(scrollState, reverseScrolling, flingBehavior, enabled),
                scrollState,
                Orientation.Vertical,
                enabled,
                reverseScrolling,
                flingBehavior,
                scrollState.internalInteractionSource,
                composer
        ).then(new ScrollingLayoutElement(scrollState, reverseScrolling));
        composer.endGroup(false);
        return result;
    }
}
