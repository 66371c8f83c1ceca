// Stands in for Coil's CachePolicy: whether a cache may be read.
package app.player;

public enum CachePolicy {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        // Coil also keeps writeEnabled, which this stub drops.
        this.readEnabled = readEnabled;
    }
}
