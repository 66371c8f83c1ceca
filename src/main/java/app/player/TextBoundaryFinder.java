/*
 * Finds cursor boundaries by asking the paint for text-run cursor positions across the whole text,
 * treated as left-to-right.
 */
package app.player;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextBoundaryFinder extends SegmentFinder
{
    public final CharSequence text;
    public final TextPaint paint;

    public TextBoundaryFinder(CharSequence text, TextPaint paint)
    {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int precedingBoundary(int offset)
    {
        // The context spans the full text, so each position is judged with all surrounding
        // characters; CURSOR_BEFORE gives the nearest valid position before offset.
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, Paint.CURSOR_BEFORE);
    }

    @Override
    public final int followingBoundary(int offset)
    {
        // Same search with CURSOR_AFTER, giving the nearest valid position after offset.
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, Paint.CURSOR_AFTER);
    }
}
