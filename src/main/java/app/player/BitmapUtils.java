package app.player;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Bitmap helper of the image cache and decoder.
 */
public final class BitmapUtils {
    // Whether config is a hardware config (API 26+).
    public static boolean isHardwareConfig(Bitmap.Config config) {
        // The SDK test short-circuits, so HARDWARE is never read below API 26, where it does not
        // exist.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
