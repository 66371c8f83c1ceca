package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendFunctionOwner owner;
    public Object firstValue;
    public SuspendFunctionOwner firstState;
    public Object result;
    public FrameState secondState;
    public FrameState thirdState;
    public FrameState fourthState;
    public int label;

    public SuspendContinuation(SuspendFunctionOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resume carrying a result, not a fresh call to
        // owner.run.
        this.label |= Integer.MIN_VALUE;
        this.owner.run(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
