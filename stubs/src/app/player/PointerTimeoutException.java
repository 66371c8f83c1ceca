// Stands in for Compose's PointerEventTimeoutCancellationException: no pointer event came in time.
package app.player;

import java.util.concurrent.CancellationException;

public final class PointerTimeoutException extends CancellationException {
    public PointerTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
