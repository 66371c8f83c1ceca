// Stands in for the node setters Compose's Updater.set takes: applies a value to a node's view.
package app.player;

import android.view.View;

public interface NodeSetter {
    // Returns the node's view: node itself, or another view to take its place.
    View set(View node, Object value);
}
