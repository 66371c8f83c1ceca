package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend block. create builds a fresh instance for each invocation, so one instance is
 * never reused across calls.
 */
public final class ResetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetOwner owner;

    public ResetSuspend(ResetOwner owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetSuspend(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResetOwner target = this.owner;
        // reset is set before target.update(null) runs, so anything reacting to that call already
        // sees reset as true.
        target.reset = true;
        target.target.update(null);
        return Unit.INSTANCE;
    }
}
