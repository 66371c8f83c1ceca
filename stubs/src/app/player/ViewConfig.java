// Stands in for Compose's ViewConfiguration: touch slop, double-tap timeout and minimum touch target.
package app.player;

import android.content.Context;
import android.view.ViewConfiguration;

public final class ViewConfig {
    public final float touchSlop;
    public final long doubleTapTimeoutMillis;

    public ViewConfig(float touchSlop, long doubleTapTimeoutMillis) {
        this.touchSlop = touchSlop;
        this.doubleTapTimeoutMillis = doubleTapTimeoutMillis;
    }

    public static ViewConfig from(Context context) {
        return new ViewConfig(ViewConfiguration.get(context).getScaledTouchSlop(), ViewConfiguration.getDoubleTapTimeout());
    }

    public long doubleTapTimeout() {
        return doubleTapTimeoutMillis;
    }

    // 48 by 48 dp, packed.
    public long minimumTouchTargetSize() {
        return SizeHelpers.size(48.0f, 48.0f);
    }
}
