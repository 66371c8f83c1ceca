// Stands in for Compose's RowScopeInstance: weight in a Row.
package app.player;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    // A LinearLayout always fills a weighted child's share, whatever fill says.
    public Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight);
    }

    public static Modifier weight(float weight) {
        return new LayoutWeightElement(weight);
    }
}
