// Stands in for media3's LongArrayQueue: a ring of longs whose capacity is a power of two.
package app.player;

public final class LongRingBuffer {
    public int head;
    public int size;
    public long[] values;
    public int mask;

    public LongRingBuffer(int capacity) {
        this.values = new long[Integer.bitCount(capacity) == 1 ? capacity : Integer.highestOneBit(capacity) << 1];
        this.mask = values.length - 1;
    }
}
