// Stands in for Compose's focusable modifier element: on a view, focusability.
package androidx.compose.foundation;

import android.view.View;

import app.player.Modifier;
import app.player.MutableInteractionSource;
import app.player.ViewElement;

public final class FocusableElement implements Modifier, ViewElement {
    /**
     * Source ignored, unlike Compose.
     */
    public FocusableElement(MutableInteractionSource source) {
    }

    @Override
    public void applyTo(View view) {
        view.setFocusable(true);
    }

    @Override
    public void removeFrom(View view) {
        view.setFocusable(false);
    }
}
