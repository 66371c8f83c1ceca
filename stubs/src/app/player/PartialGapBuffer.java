// Stands in for Compose's PartialGapBuffer: editable text.
package app.player;

public final class PartialGapBuffer {
    public final StringBuilder chars;

    public PartialGapBuffer(String text) {
        chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    public void replace(int start, int end, String text) {
        chars.replace(start, end, text);
    }

    public String toString() {
        return chars.toString();
    }
}
