// Stands in for Coil's MemoryCache.Value: the extras of a cached bitmap.
package app.player;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedValue {
    public final Map extras;

    public CachedValue(Bitmap bitmap, Map extras) {
        this.extras = extras;
    }
}
