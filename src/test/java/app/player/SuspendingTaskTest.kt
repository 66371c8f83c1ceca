/*
 * Runs SuspendingTask on an unconfined scope that carries a FrameClock, then advances the
 * Robolectric main looper by 20 ms to let a frame through. The tests show that the task passes
 * values from its owner's update flow to the target only after that frame has run. When the owner
 * has no flow, the task finishes after the frame.
 */
package app.player

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuspendingTaskTest {
    private val received = ArrayList<Any?>()
    private val target = object : UpdateTarget {
        override fun update(value: Any?) {
            received.add(value)
        }
    }

    @Test
    fun collectsUpdatesOnlyAfterTheFirstFrame() {
        val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 8)
        val owner = object : TaskOwner {
            override fun updates(): Any = updates
        }
        val job = CoroutineScope(Dispatchers.Unconfined + FrameClock()).launch { SuspendingTask(owner, target).invoke(this) }
        // The flow has no replay, so this value is dropped while nothing collects yet.
        updates.tryEmit("before the frame")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        updates.tryEmit("after")
        assertEquals(listOf<Any?>("after"), received)
        job.cancel()
    }

    @Test
    fun withoutUpdatesItEndsAfterTheFrame() {
        val owner = object : TaskOwner {
            override fun updates(): Any? = null
        }
        val job = CoroutineScope(Dispatchers.Unconfined + FrameClock()).launch { SuspendingTask(owner, target).invoke(this) }
        // The job stays active until the frame runs.
        assertTrue(job.isActive)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(job.isCompleted)
    }
}
