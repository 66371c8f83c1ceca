package app.player;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks shared by the data classes; they hand on to Kotlin's Intrinsics.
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
}
