// Stands in for Compose's MutableVector: a growable array.
package app.player;

import java.util.Arrays;

public final class MutableVector {
    public Object[] items;
    public int size;

    public MutableVector(Object[] items) {
        this.items = items;
    }

    /**
     * add returns nothing here; Compose's returns true.
     */
    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }
}
