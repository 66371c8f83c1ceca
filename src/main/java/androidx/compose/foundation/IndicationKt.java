package androidx.compose.foundation;

import app.player.CompositionLocal;
import androidx.compose.foundation.Indication;
import app.player.IndicationDefaults;
import app.player.IndicationFactory;
import app.player.IndicationNodeFactory;
import app.player.Modifier;
import app.player.ModifierCompanion;
import app.player.MutableInteractionSource;
import app.player.ComposedModifiers;

public abstract class IndicationKt {
    public static final CompositionLocal LocalIndication;

    static {
        // Built once at class load from IndicationDefaults.Instance and shared by every caller.
        IndicationDefaults source = IndicationDefaults.Instance;
        LocalIndication = new CompositionLocal(source);
    }

    /**
     * A null indication yields the empty companion, so callers can chain the result
     * unconditionally. An IndicationNodeFactory becomes a node element directly. Any other Indication
     * is resolved inside composition through IndicationFactory, using the same interaction source.
     */
    public static final Modifier indication(MutableInteractionSource interactionSource, Indication indication) {
        ModifierCompanion modifierCompanion = ModifierCompanion.Default;
        if (indication == null) {
            return modifierCompanion;
        }
        if (indication instanceof IndicationNodeFactory) {
            return new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication);
        }
        return ComposedModifiers.composed(modifierCompanion, new IndicationFactory(indication, 2, interactionSource));
    }
}
