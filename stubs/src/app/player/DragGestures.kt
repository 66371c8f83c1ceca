// Stands in for Compose's drag gesture helpers: touch slop, the first move of a pointer, and following a drag.
package app.player

object DragGestures {
    /**
     * This stub ignores pointerType; Compose gives a mouse a smaller slop than touch.
     */
    @JvmStatic
    fun slopFor(config: ViewConfig, pointerType: Int): Float = config.touchSlop

    private fun changeOf(event: PointerEvent, id: Long): PointerChange? =
        (event.changes as List<*>).firstOrNull { (it as PointerChange).id == id } as PointerChange?

    // The pointer's first move, or null when it lifts or leaves first.
    @JvmStatic
    suspend fun awaitMove(scope: PointerEventHandlerCoroutine, id: Long): PointerChange? {
        while (true) {
            val change = changeOf(scope.awaitPointerEvent(PointerPass.Main), id) ?: return null
            if (!change.pressed) {
                return null
            }
            if (change.position != change.previousPosition) {
                return change
            }
        }
    }

    // Calls onDrag with each move of the pointer until it lifts (true), or until it leaves or
    // another handler consumes it (false).
    @JvmStatic
    suspend fun drag(scope: PointerEventHandlerCoroutine, id: Long, onDrag: (PointerChange) -> Unit): Boolean {
        while (true) {
            val change = changeOf(scope.awaitPointerEvent(PointerPass.Main), id) ?: return false
            if (!change.pressed) {
                return true
            }
            if (change.consumed) {
                return false
            }
            if (change.position != change.previousPosition) {
                onDrag(change)
            }
        }
    }
}
