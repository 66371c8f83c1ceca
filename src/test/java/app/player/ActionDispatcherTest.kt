/*
 * Checks three kinds of ActionDispatcher. Kind 1 keeps a list of interactions still in progress.
 * Kind 2 stores the first value it receives and aborts the flow. Kind 3 writes a number into a
 * float state. send wraps the suspending emit in runBlocking, so each step finishes before the
 * next.
 */
package app.player

import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionDispatcherTest {
    private fun ActionDispatcher.send(value: Any): Any? = runBlocking { emit(value) }

    @Test
    fun interactionListKeepsOnlyTheStartsInProgress() {
        val list = ObservableList()
        val dispatcher = ActionDispatcher(1, list)
        val hover = HoverStart()
        val focus = FocusGained()
        val released = PressStart()
        val cancelled = PressStart()
        listOf(hover, focus, released, cancelled).forEach { dispatcher.send(it) }
        assertEquals(listOf(hover, focus, released, cancelled), list)
        // A press end and a press cancel each remove the start they carry.
        dispatcher.send(PressEnd(released))
        dispatcher.send(PressCancelled(cancelled))
        assertEquals(listOf(hover, focus), list)
        dispatcher.send(HoverEnd(hover))
        assertEquals(Unit, dispatcher.send(FocusLost(focus)))
        assertEquals(emptyList<Any>(), list)
    }

    @Test
    fun firstValueIsCapturedAndCollectionAborted() {
        val ref = Ref.ObjectRef<Any>()
        val dispatcher = ActionDispatcher(2, ref)
        var emitted = 0
        // The flow would emit three values; the counter shows emission stopped after the first.
        val error = assertThrows(CancellationException::class.java) {
            runBlocking { flow { for (i in 1..3) { emitted++; emit("v$i") } }.collect(dispatcher) }
        }
        // kotlinx's AbortFlowException (internal to Kotlin callers), naming the collector that stopped the flow.
        assertEquals("AbortFlowException", error.javaClass.simpleName)
        assertSame(dispatcher, error.javaClass.getField("owner").get(error))
        assertEquals("v1", ref.element)
        assertEquals(1, emitted)
    }

    @Test
    fun otherKindsWriteTheNumberIntoTheFloatState() {
        val owner = FloatStateOwner()
        // The Int 7 comes back as the Float 7f.
        assertEquals(Unit, ActionDispatcher(3, owner).send(7))
        assertEquals(7f, owner.state.value)
    }
}
