// Stands in for Compose's Outline.Rectangle.
package app.player;

import android.graphics.RectF;

public final class RectOutline extends Outline {
    public final RectF rect;

    public RectOutline(RectF rect) {
        this.rect = rect;
    }
}
