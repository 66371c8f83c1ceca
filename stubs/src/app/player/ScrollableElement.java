// Stands in for Compose's scrollable modifier element: data only, its orientation, direction and interaction source (nothing here scrolls).
package app.player;

public final class ScrollableElement implements Modifier {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final MutableInteractionSource interactionSource;

    public ScrollableElement(ScrollState state, Orientation orientation, boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }
}
