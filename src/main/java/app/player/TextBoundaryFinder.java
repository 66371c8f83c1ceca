package app.player;

import android.text.TextPaint;

/**
 * Maps cursor-boundary queries onto paint-aware cursor movement over the whole text, so offsets
 * land where the paint places glyphs.
 */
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
        CharSequence text2 = this.text;
        return TextCursorHelper.cursorBefore(paint, text2, text2.length(), offset);
    }

    @Override
    public final int followingBoundary(int offset)
    {
        CharSequence text2 = this.text;
        return TextCursorHelper.cursorAfter(paint, text2, text2.length(), offset);
    }
}
