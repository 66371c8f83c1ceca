package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public FlowOperator owner;
    public FlowSource flow;
    public Object first;
    public Object second;
    public FlowPipe upstream;
    public FlowPipe downstream;
    public FlowPipe sink;
    public FlowPipe source;
    public Object input;
    public int signState;
    public final FlowOperator outer;

    public ResumeContinuation(FlowOperator outer, Continuation parent) {
        super(parent);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks this as a resumed call, so run continues from the saved state
        // instead of starting over.
        this.signState |= Integer.MIN_VALUE;
        return FlowOperator.run(this.outer, null, null, null, null, this);
    }
}
