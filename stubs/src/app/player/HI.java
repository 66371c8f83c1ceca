// Stands in for Compose's OutlinedTextFieldDefaults: the field colours.
package app.player;

public final class HI {
    public static final HI a_2 = new HI();

    // colors(focusedText, unfocusedText, ...) as the search field passes them; only the text colours are kept.
    public static KZ c(long focusedText, long unfocusedText, long disabledText, long focusedBorder, long container, long unfocusedBorder, Composer composer, int changed) {
        return new KZ(focusedText, unfocusedText);
    }
}
