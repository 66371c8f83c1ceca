// Stands in for Compose's PaddingElement: on a view, padding in dp added to the padding it has.
package androidx.compose.foundation.layout;

import android.view.View;

import app.player.Modifier;
import app.player.ViewElement;

public final class PaddingElement implements Modifier, ViewElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values pass here; Compose's padding throws IllegalArgumentException for them.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(View view) {
        pad(view, 1);
    }

    @Override
    public void removeFrom(View view) {
        pad(view, -1);
    }

    private void pad(View view, int sign) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setPaddingRelative(view.getPaddingStart() + sign * Math.round(start * density), view.getPaddingTop() + sign * Math.round(top * density),
                view.getPaddingEnd() + sign * Math.round(end * density), view.getPaddingBottom() + sign * Math.round(bottom * density));
    }
}
