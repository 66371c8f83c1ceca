// Stands in for Compose's API 29 paint helper: cursor positions as the paint places glyphs.
package app.player;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextCursorHelper {
    public static int cursorBefore(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    public static int cursorAfter(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
