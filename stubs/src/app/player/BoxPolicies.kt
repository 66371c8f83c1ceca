// Stands in for Compose's default Box measure policy: a FrameLayout stacks the children.
package app.player

import android.widget.FrameLayout

object BoxPolicies {
    @JvmField
    val default: MeasurePolicy = MeasurePolicy { node -> node as? FrameLayout ?: FrameLayout(node.context) }
}
