// Stands in for kotlinx's JobSupport as the job an AwaitContinuation waits on: the state it is in.
package app.player;

public class JobSupport {
    public volatile Object state;

    public Object state() {
        return state;
    }
}
