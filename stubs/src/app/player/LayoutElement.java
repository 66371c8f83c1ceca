// Stands in for the part of Compose's layout modifier nodes that sizes and places a node in its parent: what an element sets of the node's layout params.
package app.player;

import android.widget.LinearLayout;

public interface LayoutElement {
    // Sets this element's part of params; sizes in dp become pixels by density.
    void applyTo(LinearLayout.LayoutParams params, float density);
}
