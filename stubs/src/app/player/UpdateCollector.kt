// Stands in for the flow collector a SuspendingTask collects with: passes each value to the target.
package app.player

import kotlinx.coroutines.flow.FlowCollector

class UpdateCollector(kind: Int, @JvmField val target: UpdateTarget) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.update(value)
    }
}
