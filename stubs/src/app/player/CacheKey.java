// Stands in for Coil's MemoryCache.Key: names a cached image.
package app.player;

public final class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }

    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).key.equals(key);
    }

    public int hashCode() {
        return key.hashCode();
    }
}
