// Stands in for RecyclerView's Recycler: scrapped holders and the pool of recycled ones.
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class Recycler {
    public final List<ViewHolder> scrap = new ArrayList<>();
    public final List<ViewHolder> pool = new ArrayList<>();

    // Takes holder out of the scrap.
    public void unscrapView(ViewHolder holder) {
        scrap.remove(holder);
    }

    // Puts holder in the pool for reuse.
    public void recycleViewHolderInternal(ViewHolder holder) {
        // Skips RecyclerView's checks and its view cache.
        pool.add(holder);
    }
}
