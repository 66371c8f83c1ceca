// Stands in for media3's DefaultHttpDataSource.Factory: HTTP sources with a user agent, timeouts and a redirect rule.
package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class HttpSourceFactory implements SourceFactory {
    public String userAgent;
    // Follow redirects from http to https and back; same-protocol redirects are always followed.
    public boolean allowCrossProtocolRedirects;
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;

    // The int is a marker its callers pass; it selects nothing.
    public HttpSourceFactory(int marker) {
    }

    public UpstreamSource createSource() {
        return new HttpSource(userAgent, allowCrossProtocolRedirects, connectTimeoutMs, readTimeoutMs);
    }

    // Opens the spec's URL and reads the answer's body; an answer other than 2xx fails the open.
    public static final class HttpSource implements UpstreamSource {
        public final String userAgent;
        public final boolean allowCrossProtocolRedirects;
        public final int connectTimeoutMs;
        public final int readTimeoutMs;
        private HttpURLConnection connection;
        private InputStream body;
        private Uri uri;

        HttpSource(String userAgent, boolean allowCrossProtocolRedirects, int connectTimeoutMs, int readTimeoutMs) {
            this.userAgent = userAgent;
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            this.connectTimeoutMs = connectTimeoutMs;
            this.readTimeoutMs = readTimeoutMs;
        }

        // Returns the body's length, or -1 when the answer does not give it.
        public long open(SourceSpec spec) throws IOException {
            // Unlike media3, which sends a Range header for the spec's position and length, this
            // stub ignores both and requests the whole resource.
            URL url = new URL(spec.uri.toString());
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection opened = (HttpURLConnection) url.openConnection();
                opened.setConnectTimeout(connectTimeoutMs);
                opened.setReadTimeout(readTimeoutMs);
                opened.setInstanceFollowRedirects(false);
                if (userAgent != null) {
                    opened.setRequestProperty("User-Agent", userAgent);
                }
                int code = opened.getResponseCode();
                String location = opened.getHeaderField("Location");
                if (code >= 300 && code < 400 && location != null) {
                    opened.disconnect();
                    URL next = new URL(url, location);
                    if (redirects >= 20) {
                        throw new IOException("Too many redirects: " + spec.uri);
                    }
                    if (!next.getProtocol().equals(url.getProtocol()) && !allowCrossProtocolRedirects) {
                        throw new IOException("Cross-protocol redirect from " + url + " to " + next);
                    }
                    url = next;
                    continue;
                }
                if (code < 200 || code > 299) {
                    opened.disconnect();
                    // media3 throws its InvalidResponseCodeException here, carrying code and
                    // headers; this stub throws a plain IOException.
                    throw new IOException("Response code " + code + " for " + url);
                }
                connection = opened;
                uri = Uri.parse(url.toString());
                body = opened.getInputStream();
                return opened.getContentLengthLong();
            }
        }

        public int read(byte[] buffer, int offset, int length) throws IOException {
            return length == 0 ? 0 : body.read(buffer, offset, length);
        }

        // No transfer is reported here, so no listener is kept.
        public void addTransferListener(TransferListener listener) {
        }

        public Uri getUri() {
            return uri;
        }

        public Map getResponseHeaders() {
            return connection == null ? Collections.emptyMap() : connection.getHeaderFields();
        }

        public void close() throws IOException {
            try {
                if (body != null) {
                    body.close();
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                body = null;
                connection = null;
            }
        }
    }
}
