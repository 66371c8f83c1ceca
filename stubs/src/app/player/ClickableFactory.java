// Stands in for the composed factory of Compose's clickable without a source: remembers one and takes the local indication.
package app.player;

import androidx.compose.foundation.FoundationModifiersKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClickableFactory extends Lambda implements Function3 {
    public static final int KEY = -756081143;
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final Function0 onClick;

    public ClickableFactory(boolean enabled, String label, Role role, Function0 onClick) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(KEY);
        Object source = c.rememberedValue();
        if (source == ComposerSentinels.empty) {
            source = new MutableInteractionSource();
            c.updateRememberedValue(source);
        }
        Indication indication = (Indication) c.consume(IndicationKt.LocalIndication);
        Modifier result = FoundationModifiersKt.clickable(ModifierCompanion.Default, (MutableInteractionSource) source, indication, enabled, label, role, onClick);
        c.endGroup(false);
        return result;
    }
}
