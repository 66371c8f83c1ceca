// Stands in for Emoji2's UnprecomputeTextOnModificationSpannable: a Spannable that writes through to the one it wraps.
package app.player;

import android.text.Spannable;

public final class EmojiSpannable implements Spannable {
    public final Spannable wrapped;

    public EmojiSpannable(Spannable wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Writes go straight to the wrapped Spannable here, whereas Emoji2's class first swaps a
     * wrapped PrecomputedText for a plain spannable copy before its first change.
     */
    public void setSpan(Object what, int start, int end, int flags) {
        wrapped.setSpan(what, start, end, flags);
    }

    public void removeSpan(Object what) {
        wrapped.removeSpan(what);
    }

    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return wrapped.getSpans(start, end, type);
    }

    public int getSpanStart(Object tag) {
        return wrapped.getSpanStart(tag);
    }

    public int getSpanEnd(Object tag) {
        return wrapped.getSpanEnd(tag);
    }

    public int getSpanFlags(Object tag) {
        return wrapped.getSpanFlags(tag);
    }

    public int nextSpanTransition(int start, int limit, Class type) {
        return wrapped.nextSpanTransition(start, limit, type);
    }

    public int length() {
        return wrapped.length();
    }

    public char charAt(int index) {
        return wrapped.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return wrapped.subSequence(start, end);
    }

    public String toString() {
        return wrapped.toString();
    }
}
