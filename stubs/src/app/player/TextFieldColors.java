// Stands in for Compose's TextFieldColors: keeps the typed text's colours, focused and unfocused.
package app.player;

public final class TextFieldColors {
    public final long focusedText;
    public final long unfocusedText;

    public TextFieldColors(long focusedText, long unfocusedText) {
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
    }
}
