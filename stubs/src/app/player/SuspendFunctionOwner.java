// Stands in for the owner of a suspend function run whose frame is SuspendContinuation.
package app.player;

import kotlin.coroutines.Continuation;

public interface SuspendFunctionOwner {
    // Runs run, or goes on with it when continuation is its frame with the sign bit set in label.
    Object run(Object value, Continuation continuation);
}
