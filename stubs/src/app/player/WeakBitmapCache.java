// Stands in for Coil's WeakMemoryCache: keeps bitmaps only while something else holds them.
package app.player;

import android.graphics.Bitmap;

import java.util.Map;

public interface WeakBitmapCache {
    void put(CacheKey key, Bitmap bitmap, Map extras, int size);
}
