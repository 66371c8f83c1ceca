// Stands in for Compose's clickable modifier element: on a view, a click listener calling onClick while enabled.
package androidx.compose.foundation;

import android.view.View;

import app.player.IndicationNodeFactory;
import app.player.Modifier;
import app.player.MutableInteractionSource;
import app.player.Role;
import app.player.ViewElement;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements Modifier, ViewElement {
    public final MutableInteractionSource source;
    public final IndicationNodeFactory indication;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;

    /**
     * Role is dropped and no indication is drawn; Compose uses role for semantics and shows the
     * indication.
     */
    public ClickableElement(MutableInteractionSource source, IndicationNodeFactory indication, boolean enabled, String label, Role role, Function0 onClick) {
        this.source = source;
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        view.setOnClickListener(enabled ? v -> onClick.invoke() : null);
        view.setClickable(enabled);
    }

    @Override
    public void removeFrom(View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
    }
}
