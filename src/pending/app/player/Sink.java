package app.player;

/**
 * Receiver for values of type iz.
 */
public interface Sink {
    void put(iz put);
}
