// Stands in for kotlinx's JobSupport.Finishing: the state of a job that is completing, with its first failure.
package app.player;

public final class FinishingState {
    public final Throwable rootCause;

    public FinishingState(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable rootCause() {
        return rootCause;
    }
}
