// Stands in for Compose's OutlinedTextFieldDefaults: the field colours.
package app.player;

public final class OutlinedTextFieldDefaults {
    public static final OutlinedTextFieldDefaults INSTANCE = new OutlinedTextFieldDefaults();

    // colors(focusedText, unfocusedText, ...) as the search field passes them; only the text colours are kept.
    public static TextFieldColors colors(long focusedText, long unfocusedText, long disabledText, long focusedBorder, long container, long unfocusedBorder, Composer composer, int changed) {
        // Border and container colours are dropped; Compose keeps them.
        return new TextFieldColors(focusedText, unfocusedText);
    }
}
