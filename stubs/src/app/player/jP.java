// Stands in for RecyclerView's Recycler: scrapped holders and the pool of recycled ones.
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class jP {
    public final List<qP> scrap = new ArrayList<>();
    public final List<qP> pool = new ArrayList<>();

    // Takes holder out of the scrap.
    public void l(qP holder) {
        scrap.remove(holder);
    }

    // Puts holder in the pool for reuse.
    public void i(qP holder) {
        pool.add(holder);
    }
}
