// Stands in for the node interface told of each new layout of a text field's text.
package app.player;

import android.text.Layout;

public interface LayoutAwareNode {
    void onTextLayout(Layout result);
}
