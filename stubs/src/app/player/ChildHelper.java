// Stands in for RecyclerView's ChildHelper: its callback, the bucket of hidden child indices and the hidden views.
package app.player;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ChildHelper {
    public final ChildHelperCallback callback;
    public final Bucket bucket = new Bucket();
    public final List<View> hidden = new ArrayList<>();

    public ChildHelper(ChildHelperCallback callback) {
        this.callback = callback;
    }

    // Takes view out of the hidden views.
    public void unhideViewInternal(View view) {
        // RecyclerView's version also calls the callback's onLeftHiddenState, which this stub
        // skips.
        hidden.remove(view);
    }
}
