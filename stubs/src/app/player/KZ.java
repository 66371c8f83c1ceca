// Stands in for Compose's TextFieldColors.
package app.player;

public final class KZ implements ColorSpec {
    public final long focusedText;
    public final long unfocusedText;
    public final long focusedBorder;
    public final long container;

    public KZ(long focusedText, long unfocusedText, long focusedBorder, long container) {
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.focusedBorder = focusedBorder;
        this.container = container;
    }
}
