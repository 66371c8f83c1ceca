package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The PIN field's Done: submits the PIN in scope and shows the message submit returns (null when
 * it was right); busy keeps a second submit out while one runs.
 */
class PinDoneAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val submit: Function2<Any?, Any?, Any?>,
    @JvmField val busy: MutableStateValue,
    @JvmField val pin: MutableStateValue,
    @JvmField val error: MutableStateValue
) : (Any?) -> Unit {

    override fun invoke(keyboardScope: Any?) {
        // Busy is checked and set before the launch, so a second Done is refused even before the
        // coroutine starts.
        if (busy.value == true) return
        busy.value = true
        @Suppress("UNCHECKED_CAST")
        val check = submit as suspend (String) -> String?
        scope.launch {
            try {
                error.value = check(pin.value as String)
            } finally {
                // This runs on success, failure and cancellation alike, so Done never stays
                // blocked after a failed check.
                busy.value = false
            }
        }
    }
}
