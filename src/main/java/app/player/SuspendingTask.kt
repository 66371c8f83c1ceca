package app.player

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class SuspendingTask(
    @JvmField val inlineClass: TaskOwner,
    @JvmField val content: UpdateTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for one frame before collecting, so updates are gathered only after the first
        // frame.
        UiHelpers.frameClockOf(coroutineContext).awaitFrame(FrameAction(0, FrameActions.idle))
        val updates = inlineClass.updates()
        // Null updates mean nothing is collected.
        if (updates != null) {
            SharedState.collect(updates as SharedState, UpdateCollector(0, content))
        }
    }
}
