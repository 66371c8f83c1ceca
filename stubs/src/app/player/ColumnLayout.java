// Stands in for Compose's ColumnKt: the Column measure policy, a vertical LinearLayout.
package app.player;

import android.widget.LinearLayout;

public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(SharedPolicy arrangement, WeightBias alignment, Composer composer, int changed) {
        return new ColumnPolicy(LinearLayout.VERTICAL);
    }
}
