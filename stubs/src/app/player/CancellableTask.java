// Stands in for a cancellable, resettable task handle.
package app.player;

public interface CancellableTask {
    void cancel();

    void reset();
}
