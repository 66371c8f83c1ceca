// Stands in for Compose's suspending pointer-input node: turns a view's touch events into pointer events and hands them to the gesture code awaiting them.
package app.player

import android.view.MotionEvent
import android.view.View
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

class PointerInputNode(private val scope: CoroutineScope, viewConfig: ViewConfig?) : DensityProvider {
    @JvmField
    val handlers: MutableList<PointerEventHandlerCoroutine> = ArrayList()

    @JvmField
    var currentEvent: PointerEvent = PointerEvent(emptyList())

    // Packed int size: width in the high 32 bits, height in the low ones.
    @JvmField
    var size: Long = 0L

    @JvmField
    var owner: NodeOwner? = viewConfig?.let { NodeOwner(it) }

    private var densityValue = 1f
    private var fontScaleValue = 1f
    private val last = HashMap<Long, PointerChange>()

    fun coroutineScope(): CoroutineScope = scope

    override fun getDensity(): Float = densityValue

    override fun getFontScale(): Float = fontScaleValue

    // Takes the view's touch events from now on, with its density and view configuration. The view
    // still handles each event itself (a click), but gets a cancel instead once a gesture consumed
    // a change of it.
    fun attach(view: View) {
        owner = NodeOwner(ViewConfig.from(view.context))
        densityValue = view.resources.displayMetrics.density
        fontScaleValue = view.resources.configuration.fontScale
        view.setOnTouchListener { v, event ->
            size = (v.width.toLong() shl 32) or (v.height.toLong() and 0xffffffffL)
            onTouchEvent(event)
            if (currentEvent.changes.any { it.consumed }) {
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                v.onTouchEvent(cancel)
                cancel.recycle()
            } else {
                v.onTouchEvent(event)
            }
            true
        }
    }

    // Runs block with a PointerEventHandlerCoroutine that receives this node's events until block returns.
    suspend fun awaitPointerEventScope(block: suspend PointerEventHandlerCoroutine.() -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val result = PendingContinuation<Any?>(1, continuation.intercepted())
            result.initCancellability()
            val handler = PointerEventHandlerCoroutine(this, result)
            synchronized(handlers) { handlers.add(handler) }
            // Cancelling the caller fails the event wait, so block ends with the cancellation.
            result.invokeOnCancellation { cause ->
                val awaiter = handler.awaiter
                handler.awaiter = null
                awaiter?.resumeWith(Result.failure(cause ?: java.util.concurrent.CancellationException()))
            }
            block.createCoroutine(handler, handler).resume(Unit)
            result.getResult()
        }

    // Hands event to every handler awaiting it, pass by pass.
    fun dispatch(event: PointerEvent) {
        currentEvent = event
        for (pass in PointerPass.values()) {
            val waiting = synchronized(handlers) { handlers.toList() }
            for (handler in waiting) {
                val awaiter = handler.awaiter
                if (awaiter != null && handler.awaitedPass == pass) {
                    handler.awaiter = null
                    awaiter.resumeWith(Result.success(event))
                }
            }
        }
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        val changes = ArrayList<PointerChange>()
        for (index in 0 until event.pointerCount) {
            val id = event.getPointerId(index).toLong()
            val released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && index == event.actionIndex)
            val type = when (event.getToolType(index)) {
                MotionEvent.TOOL_TYPE_FINGER -> 1
                MotionEvent.TOOL_TYPE_MOUSE -> 2
                MotionEvent.TOOL_TYPE_STYLUS -> 3
                MotionEvent.TOOL_TYPE_ERASER -> 4
                else -> 0
            }
            val position = UiHelpers.offset(event.getX(index), event.getY(index))
            val before = last[id]
            val change = PointerChange(
                id, event.eventTime, position, !released, type,
                before?.uptime ?: event.eventTime, before?.position ?: position, before?.pressed ?: false
            )
            changes.add(change)
            if (released) last.remove(id) else last[id] = change
        }
        dispatch(PointerEvent(changes))
        return true
    }
}
