// Stands in for Compose's ScrollState: the scroll position and the interaction source of its gestures.
package app.player;

public final class ScrollState {
    public int value;
    public final MutableInteractionSource scrollableState = new MutableInteractionSource();
}
