/*
 * Holds the suspended state of AuthRepository.execute. invokeSuspend records the result, sets the
 * top bit of label and calls execute again with this continuation as the frame to resume.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.AuthRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public final AuthRepository owner;
    public int label;
    public Object result;

    public CoroutineContinuation(AuthRepository authRepository, Continuation completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
