// Stands in for Coil's strong-cache LruCache: sized in bytes, and each entry it drops goes to the weak cache.
package app.player;

public final class SizedLruCache extends LruCacheBase {
    // The bitmap memory cache (a type-28 MultiRoleHolder) whose primary is the weak cache.
    public final MultiRoleHolder owner;

    public SizedLruCache(int maxSize, MultiRoleHolder owner) {
        super(maxSize);
        this.owner = owner;
    }

    public int sizeOf(Object key, Object value) {
        return ((CacheEntry) value).size;
    }

    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
        CacheEntry entry = (CacheEntry) oldValue;
        ((WeakBitmapCache) owner.primary).put((CacheKey) key, entry.bitmap, entry.extras, entry.size);
    }
}
