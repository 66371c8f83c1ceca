// Stands in for the owner of a SuspendingTask: where its updates come from.
package app.player;

public interface TaskOwner {
    // A MutableSharedFlow of updates, or null when there are none to collect.
    Object updates();
}
