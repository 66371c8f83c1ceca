// Stands in for the timer Compose's pointer withTimeout launches: after the timeout it fails the pending event wait.
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimeoutWatcher(
    @JvmField val timeout: Long,
    @JvmField val scope: PointerEventHandlerCoroutine,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launched: CoroutineScope) {
        delay(timeout)
        val awaiter = scope.awaiter
        scope.awaiter = null
        awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeout)))
    }
}
