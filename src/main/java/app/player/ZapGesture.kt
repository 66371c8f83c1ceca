package app.player

import kotlin.math.abs

/**
 * The player's swipe: a vertical swipe of at least SWIPE_DP zaps, up to the next channel
 * (onZap(1)) and down to the previous one (onZap(-1)). Moves past the touch slop are consumed, so
 * a swipe is no tap.
 */
class ZapGesture(
    @JvmField val onZap: Function1<Any?, Any?>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (PointerInputNode) -> Unit {

    override suspend fun invoke(scope: PointerInputNode) {
        scope.awaitPointerEventScope {
            while (true) {
                // Only a fresh press starts a gesture. Moves and lifts with no new press wait for
                // the next event.
                val down = awaitPointerEvent(PointerPass.Main).changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
                var dx = 0f
                var dy = 0f
                val lifted = DragGestures.drag(this, down.id) { change ->
                    val delta = OffsetMath.minus(change.position, change.previousPosition)
                    dx += PackedSize.width(delta)
                    dy += PackedSize.height(delta)
                    // Only vertical travel is checked against the slop, so a sideways drag is left
                    // unconsumed.
                    if (abs(dy) > viewConfiguration.touchSlop) {
                        change.consume()
                    }
                }
                // lifted is false for a cancelled pointer, which never zaps. Example at density 1:
                // dy -80 px and dx 10 px clear 60 px and zap to the next channel.
                if (lifted && abs(dy) >= toPxFromDp(SWIPE_DP) && abs(dy) > abs(dx)) {
                    // Screen y grows downward, so a negative dy is an upward swipe.
                    onZap(if (dy < 0) 1 else -1)
                }
            }
        }
    }

    companion object {
        const val SWIPE_DP = 60f
    }
}
