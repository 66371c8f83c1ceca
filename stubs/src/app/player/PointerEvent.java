// Stands in for Compose's PointerEvent: the changes of all pointers at one moment.
package app.player;

import java.util.List;

public final class PointerEvent {
    public final List<PointerChange> changes;

    public PointerEvent(List<PointerChange> changes) {
        this.changes = changes;
    }
}
