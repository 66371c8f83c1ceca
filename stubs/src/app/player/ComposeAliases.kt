// Stands in for the Kotlin spellings the first commit's Kotlin files use for types and members that have one class here.
package app.player

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias UiModifier = Modifier
typealias UpdatableState = MutableStateValue
typealias ComposableContent = (Composer, Int) -> Unit
typealias ScopeStack = NodeVector
typealias ScopeCore = ContextScope
typealias ScopeContext = CoroutineContext
typealias WorkScope = CoroutineScope
typealias UnmatchedBranchException = NoWhenBranchMatchedException
typealias PointerBlock = suspend ScopedDensity.() -> Any?

fun Composer.isSkipping(): Boolean = skipping

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.endNode(isNode: Boolean) = endGroup(isNode)

var RestartScope.updateBlock: Function2<*, *, *>?
    get() = block
    set(value) {
        block = value
    }
