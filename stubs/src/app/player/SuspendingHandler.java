// Stands in for kotlinx.coroutines' Delay: a dispatcher that can suspend for a time.
package app.player;

import kotlin.coroutines.Continuation;

public interface SuspendingHandler {
    Object delay(long timeMillis, TimedContinuation source, Continuation continuation);
}
