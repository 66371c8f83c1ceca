// Stands in for Compose's TextDragObserver: told where a drag starts, how it moves and how it ends.
package app.player;

public interface DragTracker {
    void onDragStart(long position);

    void onDrag(long delta);

    void onDragEnd();

    void onCancel();
}
