package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ScopedDensity(
    @JvmField val measureScope: PointerInputNode,
    @JvmField val resultContinuation: PendingContinuation<Any?>
) : DensityProvider, Continuation<Any?> {

    @JvmField
    var awaiter: PendingContinuation<PointerEvent>? = null

    @JvmField
    val densityScope: PointerInputNode = measureScope

    @JvmField
    var awaitedPass: PointerPass = PointerPass.Main

    override fun toDpSize(l: Long): Long = densityScope.toDpSize(l)
    override fun toSpFromDp(f: Float): Long = densityScope.toSpFromDp(f)
    override fun toDpFromSize(l: Long): Long = densityScope.toDpFromSize(l)
    override fun toPxFromDp(f: Float): Float = densityScope.getDensity() * f
    override fun toDpFromPx(l: Long): Float = densityScope.toDpFromPx(l)

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val pending = PendingContinuation<PointerEvent>(1, continuation.intercepted())
            // Cancellation must be set up before the awaiter is published, so the pending wait can
            // be cancelled.
            pending.initCancellability()
            awaitedPass = pass
            // Only one event wait is stored at a time; a new call replaces the earlier awaiter.
            awaiter = pending
            pending.getResult()
        }

    override fun toPxFromSp(f1: Float): Long = densityScope.toPxFromSp(f1)
    override fun getDensity(): Float = densityScope.getDensity()

    // Half of the space by which the minimum touch target exceeds the node size, per axis.
    val centerOffset: Long
        get() {
            val node = this.measureScope
            val minimumSize: Long =
                node.toDpSize(NodeHelpers.requireOwner(node).viewConfiguration.minimumTouchTargetSize())
            val size: Long = node.size
            return SizeHelpers.size(
                Math.max(0.0f, PackedSize.width(minimumSize) - (size shr 32).toInt()) / 2.0f,
                Math.max(0.0f, PackedSize.height(minimumSize) - (size and 0xffffffffL).toInt()) / 2.0f
            )
        }

    val constraints: ViewConfig
        get() = NodeHelpers.requireOwner(measureScope).viewConfiguration

    override fun toDp(i1: Int): Float = densityScope.toDp(i1)

    suspend fun withTimeout(timeout: Long, block: suspend ScopedDensity.() -> Any?): Any? {
        // A timeout of zero or less fails the pending wait with PointerTimeoutException right
        // away.
        if (timeout <= 0L) {
            awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeout)))
        }
        val job = JobLauncher.launch(
            measureScope.coroutineScope(),
            null,
            null,
            TimeoutWatcher(timeout, this, null),
            3
        )
        try {
            return block(this)
        } finally {
            // The watcher job is cancelled on both normal and failing exit, so it cannot fire
            // after block returns.
            job.cancel(LightweightCancellation.INSTANCE)
        }
    }

    override val context: CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    override fun toSpFromPx(l: Long): Float = densityScope.toSpFromPx(l)
    override fun toDpFromPxFloat(f: Float): Float = f / densityScope.getDensity()
    override fun roundToPx(f: Float): Int = densityScope.roundToPx(f)

    suspend fun withTimeoutOrNull(timeout: Long, block: PointerBlock): Any? {
        return try {
            withTimeout(timeout, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        val node = measureScope
        // The handler is removed under the lock of the handler list before the result is passed
        // on, so it is not dispatched again once it has finished.
        synchronized(node.handlers) {
            node.handlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }

    override fun getFontScale2(): Float = densityScope.getFontScale2()
}
