// Stands in for the R8-merged flow collector (tag 2) that hands each value on, transformed, downstream.
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector {
    public final TimeMark mark;
    public final FlowCollector downstream;
    public final ValueTransform transform;

    public ForwardingCollector(TimeMark mark, FlowCollector downstream, ValueTransform transform, int tag) {
        this.mark = mark;
        this.downstream = downstream;
        this.transform = transform;
    }

    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(transform.transform(value, mark.elapsedNanos()), continuation);
    }
}
