// Stands in for media3's handler posting: runs a callback on a handler at an uptime.
package app.player;

import android.os.Handler;

public final class EventScheduler {
    public static void post(long uptimeMillis, EventCallback callback, Handler handler) {
        handler.postAtTime(callback, uptimeMillis);
    }
}
