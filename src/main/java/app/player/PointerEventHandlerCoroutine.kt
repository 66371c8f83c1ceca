/*
 * Serves both as the receiver of a pointer-input handler and as the Continuation that ends it.
 * Density conversions go to node, apart from two that are computed from getDensity.
 * awaitPointerEvent stores a cancellable pending wait in awaiter, with the requested pass, for
 * outside code to resume with an event. resumeWith removes this handler from node.handlers and
 * then passes the result to completion. withTimeout runs a block while a watcher launched in
 * node's coroutine scope runs beside it.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class PointerEventHandlerCoroutine(
    @JvmField val node: PointerInputNode,
    @JvmField val completion: PendingContinuation<Any?>
) : DensityProvider, Continuation<Any?> {

    @JvmField
    var awaiter: PendingContinuation<PointerEvent>? = null

    @JvmField
    var awaitedPass: PointerPass = PointerPass.Main

    override fun toSize(size: Long): Long = node.toSize(size)
    override fun toSpFromDp(dp: Float): Long = node.toSpFromDp(dp)
    override fun toDpSize(size: Long): Long = node.toDpSize(size)
    override fun toPxFromDp(dp: Float): Float = node.getDensity() * dp
    override fun toDpFromSp(sp: Long): Float = node.toDpFromSp(sp)

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val pending = PendingContinuation<PointerEvent>(1, continuation.intercepted())
            // Cancellability is set up before the wait is published in awaiter, and a new call
            // replaces any earlier awaiter.
            pending.initCancellability()
            awaitedPass = pass
            awaiter = pending
            // The value of getResult goes back to suspendCoroutineUninterceptedOrReturn, which
            // suspends when it is the suspended marker and otherwise returns it as the event.
            pending.getResult()
        }

    override fun toSpFromPx(px: Float): Long = node.toSpFromPx(px)
    override fun getDensity(): Float = node.getDensity()

    // Half of the space by which the minimum touch target exceeds the node size, per axis.
    val extendedTouchPadding: Long
        get() {
            // Width sits in the high 32 bits of size and height in the low 32. Example: a minimum
            // of 48x48 and a node of 40x20 give padding of 4 by 14, and a node larger than the
            // minimum gives 0.
            val minimumSize: Long =
                node.toSize(NodeHelpers.requireOwner(node).viewConfiguration.minimumTouchTargetSize())
            val size: Long = node.size
            return SizeHelpers.size(
                Math.max(0.0f, PackedSize.width(minimumSize) - (size shr 32).toInt()) / 2.0f,
                Math.max(0.0f, PackedSize.height(minimumSize) - (size and 0xffffffffL).toInt()) / 2.0f
            )
        }

    val viewConfiguration: ViewConfig
        get() = NodeHelpers.requireOwner(node).viewConfiguration

    override fun toDp(px: Int): Float = node.toDp(px)

    suspend fun withTimeout(timeout: Long, block: suspend PointerEventHandlerCoroutine.() -> Any?): Any? {
        if (timeout <= 0L) {
            // A timeout of zero or less fails the current wait, if there is one, with
            // PointerTimeoutException before the block starts.
            awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeout)))
        }
        val job = node.coroutineScope().launch(block = TimeoutWatcher(timeout, this, null))
        try {
            return block(this)
        } finally {
            // The watcher is cancelled whether block returns or throws.
            job.cancel(LightweightCancellation.INSTANCE)
        }
    }

    override val context: CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    override fun toPxFromSp(sp: Long): Float = node.toPxFromSp(sp)
    override fun toDpFromPxFloat(px: Float): Float = px / node.getDensity()
    override fun roundToPx(dp: Float): Int = node.roundToPx(dp)

    suspend fun withTimeoutOrNull(timeout: Long, block: suspend PointerEventHandlerCoroutine.() -> Any?): Any? {
        return try {
            withTimeout(timeout, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // The handler is removed under the node.handlers lock and before completion resumes.
        synchronized(node.handlers) {
            node.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun getFontScale(): Float = node.getFontScale()
}
