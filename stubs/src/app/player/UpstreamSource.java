// Stands in for media3's DataSource: opens a spec and reads its bytes.
package app.player;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface UpstreamSource {
    long open(SourceSpec spec) throws IOException;

    // Returns the bytes read, at most length, or -1 at the end.
    int read(byte[] buffer, int offset, int length) throws IOException;

    void addTransferListener(TransferListener listener);

    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;
}
