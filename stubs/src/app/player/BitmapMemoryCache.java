// Stands in for Coil's StrongMemoryCache.
package app.player;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapMemoryCache {
    CachedValue get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
