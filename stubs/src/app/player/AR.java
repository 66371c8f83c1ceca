// Stands in for Compose's RowScopeInstance: weight in a Row.
package app.player;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class AR {
    public static final AR a = new AR();

    // A LinearLayout always fills a weighted child's share, whatever fill says.
    public Modifier a(float weight, boolean fill) {
        return new LayoutWeightElement(weight);
    }

    public static Modifier b(float weight) {
        return new LayoutWeightElement(weight);
    }
}
