// Stands in for a monotonic time mark: the time elapsed since it was made.
package app.player;

public final class TimeMark {
    public final long startNanos = System.nanoTime();

    public long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
