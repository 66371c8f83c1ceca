/*
 * Drives pointer-input coroutines through a PointerInputNode by hand. A test launches a waiter on
 * an unconfined scope, where it runs at once up to its first suspension. It then feeds
 * PointerEvents with dispatch, so the waiter resumes inside that call and the assertions just
 * after it already see the result. The event helper chains changes per pointer id, so gesture code
 * sees each change's previous position, time and pressed state. The tests cover plain waits and
 * timeouts, tap counting, drag start, end and cancel, and waiting for every pointer to lift.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointerGesturesTest {
    /**
     * Unconfined runs launched coroutines on the calling thread until they suspend, and resumes
     * them in whichever call wakes them, so no test waits on another thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val node = PointerInputNode(scope, ViewConfig(8f, 300L))
    /**
     * Last change per pointer id, read by event to fill in the previous values of the next change
     * for that id.
     */
    private val previous = HashMap<Long, PointerChange>()

    /**
     * The first event for an id uses its own time and position as the previous ones and was not
     * pressed before, so it reads as a fresh down; later events for that id link to the change
     * before.
     */
    private fun event(x: Float, y: Float, pressed: Boolean = true, time: Long = 0L, id: Long = 1L): PointerEvent {
        val before = previous[id]
        val position = UiHelpers.offset(x, y)
        val change = PointerChange(id, time, position, pressed, 1, before?.uptime ?: time, before?.position ?: position, before?.pressed ?: false)
        previous[id] = change
        return PointerEvent(listOf(change))
    }

    /**
     * Records each callback with the first packed component of its position or delta, so a test
     * can compare the sequence as plain text.
     */
    private class Tracker : DragTracker {
        val calls = ArrayList<String>()
        override fun onDragStart(position: Long) { calls.add("start ${PackedSize.width(position)}") }
        override fun onDrag(delta: Long) { calls.add("drag ${PackedSize.width(delta)}") }
        override fun onDragEnd() { calls.add("end") }
        override fun onCancel() { calls.add("cancel") }
    }

    @Test
    fun awaitPointerEventGetsTheNextEventAndTimeoutsEndTheWait() {
        var received: Any? = null
        scope.launch { received = node.awaitPointerEventScope { awaitPointerEvent(PointerPass.Main) } }
        val down = event(1f, 1f)
        node.dispatch(down)
        assertSame(down, received)

        var timedOut: Any? = "not yet"
        var thrown: Throwable? = null
        scope.launch {
            // A zero timeout gives null and a negative one throws, both before any event arrives,
            // since the assertions below run with nothing dispatched.
            timedOut = node.awaitPointerEventScope { withTimeoutOrNull(0L) { awaitPointerEvent(PointerPass.Main) } }
            try {
                node.awaitPointerEventScope { withTimeout(-5L) { awaitPointerEvent(PointerPass.Main) } }
            } catch (e: PointerTimeoutException) {
                thrown = e
            }
        }
        assertNull(timedOut)
        assertTrue(thrown is PointerTimeoutException)

        var inTime: Any? = null
        scope.launch { inTime = node.awaitPointerEventScope { withTimeoutOrNull(60_000L) { awaitPointerEvent(PointerPass.Main) } } }
        val move = event(2f, 2f)
        node.dispatch(move)
        assertSame(move, inTime)
    }

    @Test
    fun tapsCountAsRepeatsOnlyWhenCloseInTimeAndPlace() = runBlocking {
        val counter = TapCounter(ViewConfig(8f, 300L))
        val selection = TextSelectionState(false, FieldText(StyledText("abc")), null, null)
        val controller = object : SelectionController {
            override fun getState(): Any = selection
            override fun updateSelection(value: FieldText, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {}
        }
        node.awaitPointerEventScope {
            val counts = ArrayList<Int>()
            // Each tap uses its time as the pointer id, so every event is a fresh press. Taps at
            // 0, 3 and 4, 100 ms apart, count up to 3. The tap at 40 is 36 away from 4 and drops
            // back to 1. The second tap at 40 comes 600 ms later and also gives 1.
            for ((x, time) in listOf(0f to 0L, 3f to 100L, 4f to 200L, 40f to 300L, 40f to 900L)) {
                TypefaceLoader.handlePointerChange(this, controller, counter, event(x, 0f, time = time, id = time))
                counts.add(counter.tapCount)
            }
            assertEquals(listOf(1, 2, 3, 1, 1), counts)
        }
        Unit
    }

    @Test
    fun dragStartsWithinSlopAndEndsWhenThePointerLifts() {
        val tracker = Tracker()
        val down = event(0f, 0f)
        scope.launch { node.awaitPointerEventScope { TypefaceLoader.awaitDragGesture(this, tracker, down) } }
        // From the down at 0,0 the move to 3,4 is 5 away and starts the drag at x 3. The next move
        // reports an x delta of 7, and the release ends the drag.
        node.dispatch(event(3f, 4f))
        node.dispatch(event(10f, 4f))
        val up = event(10f, 4f, pressed = false)
        node.dispatch(up)
        assertEquals(listOf("start 3.0", "drag 7.0", "end"), tracker.calls)

        val far = Tracker()
        // Clearing the history makes the next down a fresh press rather than a move of pointer 1.
        previous.clear()
        val down2 = event(0f, 0f)
        scope.launch { node.awaitPointerEventScope { TypefaceLoader.awaitDragGesture(this, far, down2) } }
        // A first move of 30 records no start and no drag.
        node.dispatch(event(30f, 0f))
        assertEquals(emptyList<String>(), far.calls)

        val cancelled = Tracker()
        previous.clear()
        val down3 = event(0f, 0f)
        val job = scope.launch { node.awaitPointerEventScope { TypefaceLoader.awaitDragGesture(this, cancelled, down3) } }
        node.dispatch(event(1f, 0f))
        // Cancelling the job after the drag has started reports cancel to the tracker and leaves
        // the job inactive.
        job.cancel()
        assertEquals(listOf("start 1.0", "cancel"), cancelled.calls)
        assertFalse(job.isActive)
    }

    @Test
    fun awaitAllPointersUpReturnsOnceEveryPointerIsReleased() {
        var idle: PointerEvent? = null
        scope.launch { idle = node.awaitPointerEventScope { TypefaceLoader.awaitAllPointersUp(this) } as PointerEvent }
        node.dispatch(event(0f, 0f))
        // The pointer is still pressed, so the wait has not returned.
        assertNull(idle)
        val up = event(0f, 0f, pressed = false)
        node.dispatch(up)
        assertSame(up, idle)
    }
}
