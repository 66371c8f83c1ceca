// Stands in for Compose's RectangleShape.
package app.player;

import android.graphics.RectF;

public final class RectangleShape implements Shape {
    @Override
    public Outline createOutline(long size) {
        return new RectOutline(new RectF(0.0f, 0.0f, PackedSize.width(size), PackedSize.height(size)));
    }
}
