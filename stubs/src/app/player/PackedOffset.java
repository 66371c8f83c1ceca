// Stands in for a boxed Compose IntOffset, and IntOffset's packing of two ints.
package app.player;

public final class PackedOffset {
    /**
     * The packed value is dropped here, unlike IntOffset, which keeps it.
     */
    public PackedOffset(long packed) {
    }

    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
