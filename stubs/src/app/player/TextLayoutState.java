// Stands in for Compose's TextLayoutState: the text's last layout, if any.
package app.player;

public final class TextLayoutState {
    public Object layout;

    public Object layoutResult() {
        return layout;
    }
}
