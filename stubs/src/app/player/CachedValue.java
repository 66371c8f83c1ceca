// Stands in for Coil's MemoryCache.Value: a cached bitmap and its extras.
package app.player;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
