// Stands in for the composed factory of Compose's indication modifier: remembers the indication's instance for the source.
package app.player;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationModifierElement;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IndicationFactory extends Lambda implements Function3 {
    public static final int KEY = -353972293;
    public final Indication indication;
    public final MutableInteractionSource source;

    public IndicationFactory(Indication indication, int kind, MutableInteractionSource source) {
        super(3);
        this.indication = indication;
        this.source = source;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(KEY);
        IndicationNodeFactory instance = indication.rememberUpdatedInstance(source, c);
        c.endGroup(false);
        return new IndicationModifierElement(source, instance);
    }
}
