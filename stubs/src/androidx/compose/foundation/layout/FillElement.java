// Stands in for Compose's FillElement: fill the parent's width, height or both (any fraction fills it all).
package androidx.compose.foundation.layout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.player.LayoutElement;
import app.player.Modifier;

public final class FillElement implements Modifier, LayoutElement {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    public static final int BOTH = 3;

    public final int direction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
    }

    @Override
    public void applyTo(LinearLayout.LayoutParams params, float density) {
        if ((direction & HORIZONTAL) != 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if ((direction & VERTICAL) != 0) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
