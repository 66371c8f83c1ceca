// Stands in for the drag callback of Compose's text drag gesture: passes each move on as a delta and consumes it.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragDeltaLambda implements Function1<PointerChange, Unit> {
    public final DragTracker tracker;

    public DragDeltaLambda(DragTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public Unit invoke(PointerChange change) {
        tracker.onDrag(OffsetMath.minus(change.position, change.previousPosition));
        change.consume();
        return Unit.INSTANCE;
    }
}
