// Stands in for Compose's background modifier element: on a view, a background drawable of its colour or brush in its shape.
package androidx.compose.foundation;

import android.view.View;

import app.player.Brush;
import app.player.Modifier;
import app.player.Shape;
import app.player.ShapeBackground;
import app.player.ViewElement;

import java.util.Objects;

public final class BackgroundElement implements Modifier, ViewElement {
    // Compose's Color.Unspecified.
    public static final long UNSPECIFIED = 16L;
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final Shape shape;

    // Bit 1 of defaults leaves the colour unspecified, bit 2 the brush null.
    public BackgroundElement(long color, Brush brush, float alpha, Shape shape, int defaults) {
        this.color = (defaults & 1) != 0 ? UNSPECIFIED : color;
        this.brush = (defaults & 2) != 0 ? null : brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public void applyTo(View view) {
        view.setBackground(new ShapeBackground(color == UNSPECIFIED ? 0L : color, brush, alpha, shape));
    }

    @Override
    public void removeFrom(View view) {
        view.setBackground(null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement that = (BackgroundElement) other;
        return color == that.color && Objects.equals(brush, that.brush) && alpha == that.alpha && Objects.equals(shape, that.shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, brush, alpha, shape);
    }
}
