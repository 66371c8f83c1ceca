// Stands in for Compose's ColumnKt: the Column measure policy, a vertical LinearLayout; an arrangement with an alignment rule centres the children along it.
package app.player;

import android.widget.LinearLayout;

public final class ColumnLayout {
    public static RowColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalBias alignment, Composer composer, int changed) {
        SpacedArrangement spaced = (SpacedArrangement) arrangement;
        // Any spacedBy alignment centres the children here, while Compose places them by that
        // alignment.
        return new RowColumnMeasurePolicy(LinearLayout.VERTICAL, BiasPair.gravity(alignment.bias, spaced.alignment != null ? 0.0f : -1.0f), spaced.space);
    }
}
