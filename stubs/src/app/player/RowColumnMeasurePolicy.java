// Stands in for Compose's Column and Row measure policies: a LinearLayout lines the children up, its gravity aligning them and a blank divider spacing them.
package app.player;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

public final class RowColumnMeasurePolicy implements MeasurePolicy {
    public final int orientation;
    public final int gravity;
    // The space between children, in dp.
    public final float space;

    public RowColumnMeasurePolicy(int orientation, int gravity, float space) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.space = space;
    }

    @Override
    public View layoutFor(View node) {
        LinearLayout layout = node instanceof LinearLayout && ((LinearLayout) node).getOrientation() == orientation ? (LinearLayout) node : new LinearLayout(node.getContext());
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        int gap = Math.round(space * node.getResources().getDisplayMetrics().density);
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(gap, gap);
        // Children are spaced by a blank divider sized in pixels, such as 8 dp at density 2 giving
        // 16, rather than by Compose's arrangement placing them.
        layout.setDividerDrawable(gap > 0 ? divider : null);
        layout.setShowDividers(gap > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        return layout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowColumnMeasurePolicy && ((RowColumnMeasurePolicy) other).orientation == orientation && ((RowColumnMeasurePolicy) other).gravity == gravity
                && ((RowColumnMeasurePolicy) other).space == space;
    }

    @Override
    public int hashCode() {
        return (orientation * 31 + gravity) * 31 + Float.hashCode(space);
    }
}
