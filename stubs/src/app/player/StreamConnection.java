// Stands in for OkHttp's HTTP/2 connection: its push observer, frame writer and the pushed streams it still tracks.
package app.player;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

public class StreamConnection {
    public final PushObserver pushObserver;
    public final Http2Writer writer;
    public final Set<Integer> pushRequests = new LinkedHashSet<>();

    public StreamConnection(PushObserver pushObserver, Http2Writer writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
