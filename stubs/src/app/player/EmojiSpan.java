// Stands in for Emoji2's TypefaceEmojiSpan: marks a range drawn as one emoji glyph.
package app.player;

public final class EmojiSpan {
    public EmojiSpan(EmojiGlyph glyph) {
    }
}
