package app.player;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectableRippleDrawable extends RippleDrawable {
    public boolean projected;
    public final boolean useDefaultColor;
    public Integer rippleRadius;
    public ColorValue rippleColor;

    public ProjectableRippleDrawable(boolean useDefaultColor) {
        // The white ColorDrawable mask exists only when useDefaultColor is set.
        super(ColorStateList.valueOf(-16777216), null, useDefaultColor ? new ColorDrawable(-1) : null);
        this.useDefaultColor = useDefaultColor;
    }

    @Override
    public final Rect getDirtyBounds() {
        // isProjected reports true only while super.getDirtyBounds runs, and only for the unmasked
        // ripple. It is reset before returning.
        if (!this.useDefaultColor) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
