// Stands in for Compose's scrollable modifier element: scroll gestures along one orientation.
package app.player;

public final class ScrollableElement implements Modifier {
    public final ScrollState state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final FlingBehavior flingBehavior;
    public final MutableInteractionSource interactionSource;

    public ScrollableElement(ScrollState state, Orientation orientation, boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
    }
}
