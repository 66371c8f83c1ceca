// Stands in for a boxed Compose IntOffset.
package app.player;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
