// Stands in for OkHttp's HTTP/1 exchange codec: the connection it runs on, its response stream and whether the body ended.
package app.player;

import okio.BufferedSource;

public final class StreamCodec {
    public final ConnectionCarrier carrier;
    public final BufferedSource source;
    public boolean bodyComplete;

    public StreamCodec(ConnectionCarrier carrier, BufferedSource source) {
        this.carrier = carrier;
        this.source = source;
    }
}
