// Stands in for Compose's TextFieldColors.
package app.player;

public final class KZ implements ColorSpec {
    public KZ(long focusedText, long unfocusedText, long focusedBorder, long container) {
    }
}
