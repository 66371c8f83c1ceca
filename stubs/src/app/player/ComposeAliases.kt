// Stands in for the Kotlin spellings the first commit's Kotlin files use for function types.
package app.player

typealias ComposableContent = (Composer, Int) -> Unit
typealias PointerBlock = suspend ScopedDensity.() -> Any?
