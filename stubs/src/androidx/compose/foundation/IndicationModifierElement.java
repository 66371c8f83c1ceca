// Stands in for Compose's indication modifier element: an indication instance bound to an interaction source.
package androidx.compose.foundation;

import app.player.IndicationInstance;
import app.player.Modifier;
import app.player.MutableInteractionSource;

public final class IndicationModifierElement implements Modifier {
    public final MutableInteractionSource source;
    public final IndicationInstance indication;

    public IndicationModifierElement(MutableInteractionSource source, IndicationInstance indication) {
        this.source = source;
        this.indication = indication;
    }
}
