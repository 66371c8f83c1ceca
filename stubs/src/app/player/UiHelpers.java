// Stands in for Compose's Offset() factory and the frame clock lookup of a coroutine context.
package app.player;

import kotlin.coroutines.CoroutineContext;

public final class UiHelpers {
    // x and y packed as two floats, like PackedSize.
    public static long offset(float x, float y) {
        return SizeHelpers.size(x, y);
    }

    public static FrameClock frameClockOf(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(FrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("A frame clock is not available in this coroutine context");
        }
        return clock;
    }
}
