/*
 * RippleDrawable whose isProjected returns the projected field. For an unbounded ripple,
 * getDirtyBounds sets that field only while the superclass computes the bounds and clears it
 * straight after, so those bounds are worked out as for a projected ripple.
 */
package app.player;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectableRippleDrawable extends RippleDrawable {
    public boolean projected;
    public final boolean bounded;
    public Integer rippleRadius;
    public ColorValue rippleColor;

    public ProjectableRippleDrawable(boolean bounded) {
        // The white ColorDrawable mask exists only when bounded is set.
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is cleared after the call in the bounded case as well, so it stays false
        // outside getDirtyBounds.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
