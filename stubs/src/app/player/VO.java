// Stands in for RecyclerView's ChildHelper callback and item animator listener: the RecyclerView they act on.
package app.player;

import androidx.recyclerview.widget.RecyclerView;

public final class VO {
    public final RecyclerView a;

    public VO(RecyclerView recyclerView) {
        this.a = recyclerView;
    }

    // Removes the child at index.
    public void h(int index) {
        a.removeViewAt(index);
    }
}
