// Stands in for Compose's PaddingKt: padding modifiers and PaddingValues.
package androidx.compose.foundation.layout;

import app.player.Modifier;
import app.player.PaddingValues;

public final class PaddingKt {
    // padding(all)
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    // padding(horizontal, vertical)
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    // padding$default(horizontal, vertical): bit 1 of defaults leaves horizontal at 0, bit 2 vertical.
    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    // padding$default(start, top, end), bottom left at 0; bits 1, 2 and 4 of defaults leave start, top and end at 0.
    public static Modifier padding$default(Modifier modifier, float start, float top, float end, int defaults) {
        return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top, (defaults & 4) != 0 ? 0.0f : end, 0.0f));
    }

    // PaddingValues$default(horizontal, top, bottom): bit 2 of defaults leaves top at 0.
    public static PaddingValues paddingValues$default(float horizontal, float top, float bottom, int defaults) {
        return new PaddingValues(horizontal, (defaults & 2) != 0 ? 0.0f : top, horizontal, bottom);
    }
}
