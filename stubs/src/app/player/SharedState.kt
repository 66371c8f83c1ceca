// Stands in for kotlinx's shared-flow implementation, whose collect R8 turned into a static call.
package app.player

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedState(@JvmField val flow: MutableSharedFlow<Any?>) {
    companion object {
        // Collects every value emitted from now on; never returns.
        @JvmStatic
        suspend fun collect(state: SharedState, collector: FlowCollector<Any?>): Nothing = state.flow.collect(collector)
    }
}
