// Stands in for RecyclerView's ChildHelper callback and item animator listener: the RecyclerView they act on.
package app.player;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildHelperCallback {
    public final RecyclerView recyclerView;

    public ChildHelperCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Removes the child at index.
    public void removeViewAt(int index) {
        recyclerView.removeViewAt(index);
    }
}
