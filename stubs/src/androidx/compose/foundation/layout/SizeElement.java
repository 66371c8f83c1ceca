// Stands in for Compose's SizeElement: a fixed width, height or both, in dp (NaN leaves that side as it is).
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;

import app.player.LayoutElement;
import app.player.Modifier;

public final class SizeElement implements Modifier, LayoutElement {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(LinearLayout.LayoutParams params, float density) {
        if (!Float.isNaN(width)) {
            params.width = Math.round(width * density);
        }
        if (!Float.isNaN(height)) {
            params.height = Math.round(height * density);
        }
    }
}
