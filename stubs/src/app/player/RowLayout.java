// Stands in for Compose's RowKt: the Row measure policy, a horizontal LinearLayout; an arrangement with an alignment rule centres the children along it.
package app.player;

import android.widget.LinearLayout;

public final class RowLayout {
    public static MeasurePolicy measurePolicy(SpacedArrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy(LinearLayout.HORIZONTAL, BiasPair.gravity(arrangement.alignment != null ? 0.0f : -1.0f, alignment.bias), arrangement.space);
    }
}
