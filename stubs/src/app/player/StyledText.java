// Stands in for Compose's AnnotatedString: text (its spans have no stand-in).
package app.player;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
