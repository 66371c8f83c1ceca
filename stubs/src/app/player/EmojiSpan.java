// Stands in for Emoji2's TypefaceEmojiSpan: marks a range drawn as one emoji glyph.
package app.player;

public final class EmojiSpan {
    public final EmojiGlyph glyph;

    public EmojiSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
