// Stands in for Compose's border modifier element: the views here draw no border, so it keeps none of its arguments.
package androidx.compose.foundation;

import app.player.Brush;
import app.player.Modifier;
import app.player.Shape;

public final class BorderModifierNodeElement implements Modifier {
    public BorderModifierNodeElement(float width, Brush brush, Shape shape) {
    }
}
