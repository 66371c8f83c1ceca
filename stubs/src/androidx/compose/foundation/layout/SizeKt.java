// Stands in for Compose's SizeKt: fill and size modifiers.
package androidx.compose.foundation.layout;

import app.player.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxHeight = new FillElement(FillElement.VERTICAL, 1.0f);
    public static final FillElement FillWholeMaxSize = new FillElement(FillElement.BOTH, 1.0f);

    // fillMaxWidth(fraction)
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.HORIZONTAL, fraction));
    }

    // height(dp)
    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    // size(dp)
    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    // size(width, height)
    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height));
    }

    // width(dp)
    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN));
    }
}
