// Stands in for RecyclerView's ChildHelper: its callback, the bucket of hidden child indices and the hidden views.
package app.player;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class V5 {
    public final VO k;
    public final jc l = new jc();
    public final List<View> hidden = new ArrayList<>();

    public V5(VO callback) {
        this.k = callback;
    }

    // Takes view out of the hidden views.
    public void j0(View view) {
        hidden.remove(view);
    }
}
