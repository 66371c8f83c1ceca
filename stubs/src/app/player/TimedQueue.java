// Stands in for media3's TimedValueQueue (nothing here queues timed values).
package app.player;

public final class TimedQueue {
    public TimedQueue(int capacity, byte unused) {
    }
}
