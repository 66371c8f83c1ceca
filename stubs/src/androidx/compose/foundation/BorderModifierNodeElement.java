// Stands in for Compose's border modifier element: a border width, brush and shape (the views here draw no border).
package androidx.compose.foundation;

import app.player.Brush;
import app.player.Modifier;
import app.player.Shape;

public final class BorderModifierNodeElement implements Modifier {
    public final float width;
    public final Brush brush;
    public final Shape shape;

    public BorderModifierNodeElement(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
