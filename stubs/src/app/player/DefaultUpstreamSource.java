// Stands in for media3's DefaultDataSource: reads http(s) through the given source, and local files and content URIs itself.
package app.player;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class DefaultUpstreamSource implements UpstreamSource {
    public final Context context;
    public final UpstreamSource httpSource;
    private UpstreamSource openHttp;
    private InputStream local;
    private Uri uri;

    public DefaultUpstreamSource(Context context, UpstreamSource httpSource) {
        this.context = context;
        this.httpSource = httpSource;
    }

    public long open(SourceSpec spec) throws IOException {
        String scheme = spec.uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            openHttp = httpSource;
            return httpSource.open(spec);
        }
        uri = spec.uri;
        local = scheme == null || "file".equals(scheme) ? new FileInputStream(spec.uri.getPath()) : context.getContentResolver().openInputStream(spec.uri);
        if (local == null) {
            throw new IOException("Cannot open " + spec.uri);
        }
        return -1;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        return openHttp != null ? openHttp.read(buffer, offset, length) : local.read(buffer, offset, length);
    }

    public void addTransferListener(TransferListener listener) {
        httpSource.addTransferListener(listener);
    }

    public Uri getUri() {
        return openHttp != null ? openHttp.getUri() : uri;
    }

    public Map getResponseHeaders() {
        return openHttp != null ? openHttp.getResponseHeaders() : Collections.emptyMap();
    }

    public void close() throws IOException {
        try {
            if (openHttp != null) {
                openHttp.close();
            } else if (local != null) {
                local.close();
            }
        } finally {
            openHttp = null;
            local = null;
        }
    }
}
