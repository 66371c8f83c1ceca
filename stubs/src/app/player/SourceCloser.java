// Stands in for media3's DataSourceUtil.
package app.player;

import java.io.IOException;

public final class SourceCloser {
    // Closes the source, ignoring a failure to close.
    public static void closeQuietly(UpstreamSource source) {
        try {
            if (source != null) {
                source.close();
            }
        } catch (IOException ignored) {
        }
    }
}
