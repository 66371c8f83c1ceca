// Stands in for Compose's LayoutWeightElement: a share of a Row's room left over, as LinearLayout's weight with no width of its own.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;

import app.player.LayoutElement;
import app.player.Modifier;

public final class LayoutWeightElement implements Modifier, LayoutElement {
    public final float weight;

    public LayoutWeightElement(float weight) {
        this.weight = weight;
    }

    @Override
    public void applyTo(LinearLayout.LayoutParams params, float density) {
        params.width = 0;
        params.weight = weight;
    }
}
