// Stands in for Compose's ComposeUiNode companion object, whose null check the compiled code keeps.
package app.player

object NodeCompanion {
    @JvmField
    val instance: NodeCompanion = this
}
