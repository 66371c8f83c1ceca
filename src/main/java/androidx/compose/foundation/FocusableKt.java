package androidx.compose.foundation;

import app.player.Modifier;
import app.player.ModifierCompanion;
import app.player.MutableInteractionSource;

public abstract class FocusableKt {
    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    /**
     * When enabled is false nothing focus-related is added: only ModifierCompanion.Default is chained,
     * and the interaction source is ignored.
     */
    public static final Modifier focusable(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return modifier.then(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.Default);
    }
}
