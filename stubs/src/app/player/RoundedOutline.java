// Stands in for Compose's Outline.Rounded: a round rect, with a path when its corners differ.
package app.player;

public final class RoundedOutline extends Outline {
    public final RoundRect roundRect;
    public final ShapePath path;

    public RoundedOutline(RoundRect roundRect, ShapePath path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
