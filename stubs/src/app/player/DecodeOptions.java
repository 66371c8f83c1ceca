// Stands in for Coil's Options: the settings one decode runs with.
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Map;

/**
 * Keeps the settings as given, with no defaults or copy(); headers, tags and parameters are raw
 * maps here, where Coil uses its typed Headers, Tags and Parameters objects.
 */
public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final ImageSize size;
    public final ScaleMode scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final Map headers;
    public final Map tags;
    public final Map parameters;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, ImageSize size, ScaleMode scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Map headers, Map tags, Map parameters, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
