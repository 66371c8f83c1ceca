// Stands in for Compose's FillElement: fill the parent's width, height or both (the views here keep their own sizes).
package androidx.compose.foundation.layout;

import app.player.Modifier;

public final class FillElement implements Modifier {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    public static final int BOTH = 3;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
