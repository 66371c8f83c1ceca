// Stands in for Compose's DrawScope: the drawing calls outlines are drawn with; offsets, sizes and radii are packed float pairs.
package app.player;

import android.graphics.ColorFilter;

public interface DrawScope {
    void drawRect(long color, long topLeft, long size, float alpha, FillStyle style, ColorFilter colorFilter, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, FillStyle style, float alpha, ColorFilter colorFilter, int blendMode);

    void drawPath(ShapePath path, long color, float alpha, FillStyle style, ColorFilter colorFilter, int blendMode);
}
