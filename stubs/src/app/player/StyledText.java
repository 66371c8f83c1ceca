// Stands in for Compose's AnnotatedString: text (its spans have no stand-in).
package app.player;

import java.util.List;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    // The text with span lists left to their defaults (mask).
    public StyledText(String text, List spanStyles, int defaultsMask) {
        this(text);
    }
}
