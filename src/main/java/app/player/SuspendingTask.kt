/*
 * Waits for one frame from the frame clock in its coroutine context. If owner.updates() is
 * non-null, it then casts the result to MutableSharedFlow and collects it into an UpdateCollector
 * for target. A null flow ends the task.
 */
package app.player

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class SuspendingTask(
    @JvmField val owner: TaskOwner,
    @JvmField val target: UpdateTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UiHelpers.frameClockOf(coroutineContext).awaitFrame(FrameAction(0, FrameActions.idle))
        val updates = owner.updates()
        if (updates != null) {
            (updates as MutableSharedFlow<Any?>).collect(UpdateCollector(0, target))
        }
    }
}
