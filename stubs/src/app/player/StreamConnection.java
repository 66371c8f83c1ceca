// Stands in for OkHttp's HTTP/2 connection: its push observer, frame writer and the pushed streams it still tracks.
package app.player;

import java.util.LinkedHashSet;
import java.util.Set;

public class StreamConnection {
    public final PushObserver pushObserver;
    public final FrameWriter writer;
    public final Set<Integer> pushRequests = new LinkedHashSet<>();

    public StreamConnection(PushObserver pushObserver, FrameWriter writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
