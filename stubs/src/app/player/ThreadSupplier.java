// Stands in for media3's codec thread suppliers: a new handler thread for a track type (tag 0 callbacks, 1 queueing).
package app.player;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class ThreadSupplier implements Supplier {
    public final int trackType;
    public final int tag;

    public ThreadSupplier(int trackType, int tag) {
        this.trackType = trackType;
        this.tag = tag;
    }

    public Object get() {
        return new HandlerThread((tag == 0 ? "CodecCallback:" : "CodecQueueing:") + trackType);
    }
}
