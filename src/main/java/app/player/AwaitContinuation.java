package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final ActiveTask deferred;

    public AwaitContinuation(Continuation continuation, ActiveTask deferred) {
        super(continuation, 1);
        this.deferred = deferred;
    }

    @Override
    protected final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job task) {
        // A finishing task's root cause wins, then a failed result's cause, else the cancellation
        // exception of task.
        Object state = this.deferred.state();
        Throwable cause = state instanceof FinishingState ? ((FinishingState) state).rootCause() : null;
        if (cause != null) {
            return cause;
        }
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : task.getCancellationException();
    }
}
