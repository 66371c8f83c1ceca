// Stands in for Coil's ImmutableHardwareBitmapService: one answer for every decode.
package app.player;

public final class FixedHardwarePolicy implements HardwareBitmapPolicy {
    public final boolean allowHardware;

    public FixedHardwarePolicy(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    public boolean allowHardwareOnMainThread(ImageSize size) {
        return allowHardware;
    }

    public boolean allowHardwareOnWorkerThread() {
        return allowHardware;
    }
}
