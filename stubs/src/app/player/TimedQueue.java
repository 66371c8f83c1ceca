// Stands in for media3's TimedValueQueue: values keyed by timestamp, with room for capacity of them.
package app.player;

public final class TimedQueue {
    public final long[] timestamps;
    public final Object[] values;

    public TimedQueue(int capacity, byte unused) {
        this.timestamps = new long[capacity];
        this.values = new Object[capacity];
    }
}
