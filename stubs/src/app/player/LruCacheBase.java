// Stands in for androidx.collection's LruCache: evicts the least recently used entries past maxSize.
package app.player;

import java.util.Map;

public class LruCacheBase {
    // R8 gave the lock object's class to GuardedService.
    public final GuardedService lock = new GuardedService(0);
    public final EntryMap entries = new EntryMap();
    public int size;
    public int maxSize;

    /**
     * A maxSize of zero or less is accepted here; androidx's LruCache throws for it.
     */
    public LruCacheBase(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        synchronized (lock) {
            return entries.map.get(key);
        }
    }

    /**
     * Null keys and values are not rejected here, unlike androidx's LruCache, which throws.
     */
    public Object put(Object key, Object value) {
        Object previous;
        synchronized (lock) {
            size += sizeOf(key, value);
            previous = entries.map.put(key, value);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            onEntryRemoved(key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    // Removes least recently used entries until size is at most max; -1 removes them all.
    public void trimToSize(int max) {
        while (true) {
            Map.Entry eldest;
            synchronized (lock) {
                if (size <= max || entries.map.isEmpty()) {
                    return;
                }
                eldest = (Map.Entry) entries.map.entrySet().iterator().next();
                entries.map.remove(eldest.getKey());
                size -= sizeOf(eldest.getKey(), eldest.getValue());
            }
            onEntryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }

    public int sizeOf(Object key, Object value) {
        return 1;
    }

    // Told of each entry evicted, removed or replaced (newValue is null unless replaced).
    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
    }
}
