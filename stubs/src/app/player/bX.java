// Stands in for the owner of a suspend function j whose frame is SuspendContinuation.
package app.player;

import kotlin.coroutines.Continuation;

public interface bX {
    // Runs j, or goes on with it when continuation is its frame with the sign bit set in label.
    Object j(Object value, Continuation continuation);
}
