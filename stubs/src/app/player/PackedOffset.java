// Stands in for a boxed Compose IntOffset.
package app.player;

public final class PackedOffset {
    public PackedOffset(long packed) {
    }
}
