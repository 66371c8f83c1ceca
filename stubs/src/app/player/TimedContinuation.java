// Stands in for the frame of a coroutine delay: waits timeMillis milliseconds, then completes.
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

/**
 * Runs delay once; a later resume returns Unit and ignores result, even when it holds a failure.
 */
public final class TimedContinuation extends ContinuationImpl {
    public final Object owner;
    public long timeMillis;
    private int label;

    public TimedContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object resume(Object result) {
        if (label == 0) {
            label = 1;
            Object delayed = DelayKt.delay(timeMillis, this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
