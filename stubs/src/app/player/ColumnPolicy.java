// Stands in for Compose's Column and Row measure policies: a LinearLayout lines the children up.
package app.player;

import android.view.View;
import android.widget.LinearLayout;

public final class ColumnPolicy implements MeasurePolicy {
    public final int orientation;

    public ColumnPolicy(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public View layoutFor(View node) {
        if (node instanceof LinearLayout && ((LinearLayout) node).getOrientation() == orientation) {
            return node;
        }
        LinearLayout layout = new LinearLayout(node.getContext());
        layout.setOrientation(orientation);
        return layout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).orientation == orientation;
    }

    @Override
    public int hashCode() {
        return orientation;
    }
}
