package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The player overlay's timer, relaunched by each new stream and tap: after DELAY_MS it hides the
 * overlay, unless the channel panel (panelOpen) is open.
 */
class OverlayTimer(
    @JvmField val panelOpen: MutableStateValue,
    @JvmField val overlayVisible: MutableStateValue,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so a relaunch ends this wait before it can hide anything.
        delay(DELAY_MS)
        // The panel is checked after the wait, and a null value counts as closed.
        if (panelOpen.value != true) {
            overlayVisible.value = false
        }
    }

    companion object {
        const val DELAY_MS = 5000L
    }
}
