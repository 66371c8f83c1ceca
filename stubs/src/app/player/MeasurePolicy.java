// Stands in for Compose's MeasurePolicy: here, which kind of ViewGroup lays out a layout node's children.
package app.player;

import android.view.View;

public interface MeasurePolicy {
    // Returns node when it already lays out this way, else a new view that does.
    View layoutFor(View node);
}
