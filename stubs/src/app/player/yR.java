// Stands in for Compose's RowKt: the Row measure policy, a horizontal LinearLayout.
package app.player;

import android.widget.LinearLayout;

public final class yR {
    public static MeasurePolicy a(SpacedArrangement arrangement, SpacingBias alignment, Composer composer, int changed) {
        return new ColumnPolicy(LinearLayout.HORIZONTAL);
    }
}
