// Stands in for Compose's ScrollState: the interaction source of its gestures.
package app.player;

public final class ScrollState {
    public final MutableInteractionSource internalInteractionSource = new MutableInteractionSource();
}
