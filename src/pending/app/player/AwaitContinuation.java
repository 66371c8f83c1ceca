package app.player;

public final class AwaitContinuation extends CancellableCall {
    public final ActiveTask deferred;

    public AwaitContinuation(ContinuationRef continuation, ActiveTask deferred) {
        super(1, continuation);
        this.deferred = deferred;
    }

    @Override
    public final String debugName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getException(ActiveTask task) {
        // A finishing task's root cause wins, then a failed result's cause, else the cancellation
        // exception of task.
        Object state = this.deferred.state();
        Throwable cause = state instanceof FinishingState ? ((FinishingState) state).rootCause() : null;
        if (cause != null) {
            return cause;
        }
        return state instanceof FailedResult ? ((FailedResult) state).cause : task.cancellationException();
    }
}
