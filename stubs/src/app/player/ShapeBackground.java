// Stands in for the drawing of Compose's background modifier: fills the view's bounds, in its shape, with a colour or brush.
package app.player;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShapeBackground extends Drawable {
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final Shape shape;

    public ShapeBackground(long color, Brush brush, float alpha, Shape shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        long size = SizeHelpers.size(bounds.width(), bounds.height());
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        DrawScope scope = new CanvasDrawScope(canvas, brush, size);
        // The outline is made anew on each draw, whereas Compose's background keeps it until the
        // size, layout direction or shape changes.
        TypefaceLoader.drawOutline(scope, shape.createOutline(size), TypefaceLoader.applyAlphaFactor(color, alpha));
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
