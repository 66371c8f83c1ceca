// Stands in for Emoji2's EmojiProcessCallback: told of each emoji found in a text.
package app.player;

public interface EmojiSpanCallback {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
