// Stands in for Compose's CanvasDrawScope: draws on an android Canvas, with a brush instead of the colour when one is given.
package app.player;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public final class CanvasDrawScope implements DrawScope {
    public final Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Brush brush;
    private final long size;

    // size is the packed size the brush fills.
    public CanvasDrawScope(Canvas canvas, Brush brush, long size) {
        this.canvas = canvas;
        this.brush = brush;
        this.size = size;
    }

    /**
     * style and blendMode never reach this paint, so a Stroke style still fills, unlike Compose,
     * which draws only the outline.
     */
    private Paint paint(long color, float alpha, ColorFilter colorFilter) {
        paint.setShader(null);
        paint.setColor(ColorMath.toArgb(color));
        if (brush != null) {
            paint.setColor(0xFF000000);
            brush.applyTo(size, paint);
        }
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        paint.setColorFilter(colorFilter);
        return paint;
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, FillStyle style, ColorFilter colorFilter, int blendMode) {
        float left = PackedSize.width(topLeft);
        float top = PackedSize.height(topLeft);
        canvas.drawRect(left, top, left + PackedSize.width(size), top + PackedSize.height(size), paint(color, alpha, colorFilter));
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, FillStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
        float left = PackedSize.width(topLeft);
        float top = PackedSize.height(topLeft);
        canvas.drawRoundRect(left, top, left + PackedSize.width(size), top + PackedSize.height(size), CornerRadii.x(cornerRadius), CornerRadii.y(cornerRadius), paint(color, alpha, colorFilter));
    }

    @Override
    public void drawPath(ShapePath path, long color, float alpha, FillStyle style, ColorFilter colorFilter, int blendMode) {
        canvas.drawPath(path.path, paint(color, alpha, colorFilter));
    }
}
