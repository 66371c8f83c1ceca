// Stands in for Compose's MonotonicFrameClock: runs a frame action at the next Choreographer frame.
package app.player

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClock(private val choreographer: Choreographer) : CoroutineContext.Element {
    constructor() : this(Choreographer.getInstance())

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>

    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = suspendCancellableCoroutine { continuation ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}
