// Stands in for Emoji2's TypefaceEmojiRasterizer: one emoji of the emoji font, with its flags.
package app.player;

public final class EmojiGlyph {
    public final int flags;

    public EmojiGlyph(int flags) {
        this.flags = flags;
    }
}
