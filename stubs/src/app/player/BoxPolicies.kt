// Stands in for Compose's default Box measure policy: a FrameLayout stacks the children.
package app.player

object BoxPolicies {
    @JvmField
    val default: MeasurePolicy = BoxLayout.measurePolicy(MediaHelper.TopStart, false)
}
