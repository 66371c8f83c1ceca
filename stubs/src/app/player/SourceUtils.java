// Stands in for OkHttp's Util.discard: drains what is left of a source within a short time.
package app.player;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;

public final class SourceUtils {
    public static final long DISCARD_TIMEOUT = 100;

    // True when the source reached its end within DISCARD_TIMEOUT units; false on a read error or when time ran out.
    public static boolean discardRemaining(Source source, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(DISCARD_TIMEOUT);
        Buffer skipped = new Buffer();
        try {
            // Time is checked between reads only; OkHttp sets the source's timeout deadline
            // instead.
            while (source.read(skipped, 8192) != -1) {
                skipped.clear();
                if (System.nanoTime() > deadline) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
