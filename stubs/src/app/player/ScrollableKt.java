// Stands in for Compose's scrollable modifier factory.
package app.player;

public final class ScrollableKt {
    public static Modifier scrollable(Modifier modifier, ScrollState state, Orientation orientation, boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Composer composer) {
        // Unlike Compose, the enabled flag, state and fling behaviour are dropped here.
        return modifier.then(new ScrollableElement(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource));
    }
}
