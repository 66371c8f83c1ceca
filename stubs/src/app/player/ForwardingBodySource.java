// Stands in for OkHttp's HTTP/1 response body source: reads the codec's response stream and ends the body.
package app.player;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingBodySource implements Source {
    public final StreamCodec codec;
    public boolean closed;

    public ForwardingBodySource(StreamCodec codec) {
        this.codec = codec;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // No closed check here; OkHttp refuses reads after close.
        return codec.source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return codec.source.timeout();
    }

    // Marks the response body as read to its end, so the codec may carry the next exchange.
    public void completeBody() {
        codec.bodyComplete = true;
    }
}
