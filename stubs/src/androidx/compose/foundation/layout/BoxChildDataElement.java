// Stands in for Compose's BoxChildDataElement: where a child sits in its Box, as the gravity of its layout params.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;

import app.player.BiasPair;
import app.player.LayoutElement;
import app.player.Modifier;

public final class BoxChildDataElement implements Modifier, LayoutElement {
    public final BiasPair alignment;

    public BoxChildDataElement(BiasPair alignment) {
        this.alignment = alignment;
    }

    @Override
    public void applyTo(LinearLayout.LayoutParams params, float density) {
        params.gravity = alignment.gravity();
    }
}
