// Stands in for what a SuspendingTask passes each update to.
package app.player;

public interface UpdateTarget {
    void update(Object value);
}
