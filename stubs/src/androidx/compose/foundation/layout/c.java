// Stands in for Compose's SizeKt: fill and size modifiers.
package androidx.compose.foundation.layout;

import app.player.Modifier;

public final class c {
    public static final FillElement b = new FillElement(FillElement.VERTICAL, 1.0f);
    public static final FillElement c = new FillElement(FillElement.BOTH, 1.0f);

    // fillMaxWidth(fraction)
    public static Modifier b(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.HORIZONTAL, fraction));
    }

    // height(dp)
    public static Modifier c(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    // size(dp)
    public static Modifier f(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    // size(width, height)
    public static Modifier g(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height));
    }

    // width(dp)
    public static Modifier i(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN));
    }
}
