// Stands in for two classes R8 merged: Coil's file-descriptor-limited hardware-bitmap policy (tag 9) and the LruCache lock.
package app.player;

import java.io.File;

public final class GuardedService implements HardwareBitmapPolicy {
    // Each hardware bitmap holds a file descriptor; past this many open ones they are refused.
    public static final int FD_LIMIT = 800;

    public GuardedService(int tag) {
    }

    // The main thread may not count descriptors, so it only refuses images of undefined size.
    public boolean allowHardwareOnMainThread(ImageSize size) {
        return !size.width.equals(SizeDimension.UNDEFINED) && !size.height.equals(SizeDimension.UNDEFINED);
    }

    public boolean allowHardwareOnWorkerThread() {
        // Counted on every call here, where Coil recounts only periodically.
        String[] open = new File("/proc/self/fd").list();
        return open == null || open.length < FD_LIMIT;
    }
}
