// Stands in for Compose's PaddingKt: padding modifiers (the views here take no padding) and PaddingValues.
package androidx.compose.foundation.layout;

import app.player.Modifier;
import app.player.aJ;

public final class b {
    // padding(all)
    public static Modifier f(Modifier modifier, float all) {
        return modifier;
    }

    // padding(horizontal, vertical)
    public static Modifier g(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    // padding$default(horizontal, vertical)
    public static Modifier h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    // padding$default(start, top, end), bottom left at 0
    public static Modifier i(Modifier modifier, float start, float top, float end, int defaults) {
        return modifier;
    }

    // PaddingValues$default(horizontal, top, bottom): bit 2 of defaults leaves top at 0.
    public static aJ b(float horizontal, float top, float bottom, int defaults) {
        return new aJ(horizontal, (defaults & 2) != 0 ? 0.0f : top, horizontal, bottom);
    }
}
