/*
 * Suspension frame for FlowOperator.run. The fields keep the locals saved across a suspension, and
 * label records the point to resume at.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public FlowOperator owner;
    public FrameState flow;
    public Object first;
    public Object second;
    public FrameState upstream;
    public FrameState downstream;
    public FrameState sink;
    public FrameState source;
    public Object result;
    public int label;
    public final FlowOperator operator;

    public ResumeContinuation(FlowOperator operator, Continuation completion) {
        super(completion);
        this.operator = operator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells run that it is resuming with this frame rather than
        // starting fresh. run is re-entered with null arguments and restores its locals from the
        // fields.
        this.label |= Integer.MIN_VALUE;
        return FlowOperator.run(this.operator, null, null, null, null, this);
    }
}
