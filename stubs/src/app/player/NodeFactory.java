// Stands in for the node constructor Compose's createNode takes: here it makes the node's view.
package app.player;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View createNode(Context context);
}
