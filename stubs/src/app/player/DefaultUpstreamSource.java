// Stands in for media3's DefaultDataSource: reads through the given http(s) source (the app opens no local files or content URIs).
package app.player;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class DefaultUpstreamSource implements UpstreamSource {
    public final UpstreamSource httpSource;

    public DefaultUpstreamSource(Context context, UpstreamSource httpSource) {
        this.httpSource = httpSource;
    }

    public long open(SourceSpec spec) throws IOException {
        return httpSource.open(spec);
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return httpSource.read(buffer, offset, length);
    }

    public void addTransferListener(TransferListener listener) {
        httpSource.addTransferListener(listener);
    }

    public Uri getUri() {
        return httpSource.getUri();
    }

    public Map getResponseHeaders() {
        return httpSource.getResponseHeaders();
    }

    public void close() throws IOException {
        httpSource.close();
    }
}
