package app.player;

import android.graphics.Bitmap;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks shared by the data classes; they hand on to Kotlin's Intrinsics. R8 also
 * merged two bitmap helpers into this class.
 */
public class CoroutineUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Throws NullPointerException naming the parameter when value is null.
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNullParameter under the name some callers use.
    public static void requireNonNullArg(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // checkNotNullExpressionValue under the name some callers use.
    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Bitmap helpers R8 merged into this class: a hardware config (API 26+), and a bitmap's size in bytes.
    public static boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
