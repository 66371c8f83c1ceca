// Stands in for Coil's ImageRequest: what to load, into what, and how.
package app.player;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Map;

public final class ImageLoadRequest {
    public final Context context;
    public final Object target;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public boolean allowHardware = true;
    public boolean allowRgb565;
    public boolean premultipliedAlpha = true;
    public boolean exactSize;
    public Map headers = Collections.emptyMap();
    public Map tags = Collections.emptyMap();
    public Map parameters = Collections.emptyMap();
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    public CachePolicy diskCachePolicy = CachePolicy.ENABLED;
    public CachePolicy networkCachePolicy = CachePolicy.ENABLED;
    /**
     * Fixed FILL here; Coil derives scale from an ImageView target, else uses FIT.
     */
    public ScaleMode scale = ScaleMode.FILL;
    public RequestDrawables drawables = RequestSupport.defaultDrawables;

    public ImageLoadRequest(Context context, Object target) {
        this.context = context;
        this.target = target;
    }
}
