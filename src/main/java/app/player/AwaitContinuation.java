/*
 * Suspends a caller until a job finishes, as a cancellable continuation created with resume mode
 * 1. When the wait is cancelled, it picks the exception to report by reading the awaited job's
 * current state.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final JobSupport job;

    public AwaitContinuation(Continuation continuation, JobSupport job) {
        super(continuation, 1);
        this.job = job;
    }

    @Override
    protected final String nameString() {
        // Name the superclass uses when it builds its string form.
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        // A finishing job's root cause wins, then a failed result's cause, else the cancellation
        // exception of parent.
        Object state = this.job.state();
        Throwable cause = state instanceof FinishingState ? ((FinishingState) state).rootCause() : null;
        if (cause != null) {
            return cause;
        }
        // Example: a job that completed exceptionally and has no finishing root cause returns its
        // stored cause. A job still running falls through to the parent's cancellation exception.
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : parent.getCancellationException();
    }
}
