// Stands in for Coil's HardwareBitmapService: whether a decode may use a hardware bitmap.
package app.player;

public interface HardwareBitmapPolicy {
    boolean allowHardwareOnMainThread(ImageSize size);

    boolean allowHardwareOnWorkerThread();
}
