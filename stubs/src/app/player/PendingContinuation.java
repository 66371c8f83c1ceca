// Stands in for kotlinx's CancellableContinuationImpl, which Kotlin code outside kotlinx may not name: hands every call to one.
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PendingContinuation<T> implements Continuation<T> {
    private final CancellableContinuationImpl<T> continuation;

    public PendingContinuation(int resumeMode, Continuation<? super T> delegate) {
        this.continuation = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    // The result when it came already, else COROUTINE_SUSPENDED.
    public Object getResult() {
        return continuation.getResult();
    }

    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
