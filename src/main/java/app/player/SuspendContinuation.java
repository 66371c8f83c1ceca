package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final bX owner;
    public Object firstValue;
    public bX firstState;
    public Object secondValue;
    public hq secondState;
    public cX thirdState;
    public Gx fourthState;
    public int label;

    public SuspendContinuation(bX owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.secondValue = result;
        // The sign bit in label marks this call as a resume carrying a result, not a fresh call to
        // owner.j.
        this.label |= Integer.MIN_VALUE;
        this.owner.j(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
