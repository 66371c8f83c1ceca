// Stands in for media3's timed message handler: runs a callback at a given time.
package app.player;

public interface TimedHandler {
    void dispatchAt(long timestamp, EventCallback callback);
}
