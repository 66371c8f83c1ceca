// Stands in for Compose's indication modifier element: the interaction source an indication is bound to.
package androidx.compose.foundation;

import app.player.IndicationNodeFactory;
import app.player.Modifier;
import app.player.MutableInteractionSource;

public final class IndicationModifierElement implements Modifier {
    public final MutableInteractionSource source;

    /**
     * Indication dropped; nothing drawn.
     */
    public IndicationModifierElement(MutableInteractionSource source, IndicationNodeFactory indication) {
        this.source = source;
    }
}
