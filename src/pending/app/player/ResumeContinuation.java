package app.player;

public final class ResumeContinuation extends ContinuationBase {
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

    public ResumeContinuation(FlowOperator outer, ContinuationBase parent) {
        super(parent);
        this.outer = outer;
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        // Setting the sign bit marks this as a resumed call, so run continues from the saved state
        // instead of starting over.
        this.signState |= Integer.MIN_VALUE;
        return FlowOperator.run(this.outer, null, null, null, null, this);
    }
}
