package app.player;

/**
 * Receiver for tasks to run.
 */
public interface Sink {
    void put(Runnable task);
}
