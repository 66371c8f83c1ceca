// Stands in for the node helpers of Compose's ui module under the spellings PlayerScreen and ChannelComposables use; each hands on to the one class here.
package app.player

object Updater {
    @JvmStatic
    fun set(value: Any?, composer: Composer, setter: NodeSetter) = NodeUpdater.set(value, composer, setter)
}

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: NodeSetter) = ComposeHelpers.updateKeyHash(hash, composer, value, setter)
}

object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifiers.materialize(composer, modifier)
}

object States {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: EqualityPolicy): SnapshotState = TypefaceLoader.createSnapshotState(value, policy)
}

// ComposeUiNode's companion, whose null check the compiled code keeps.
object NodeCompanion {
    @JvmField
    val instance: NodeCompanion = this
}

object UiNodeHolder {
    @JvmField
    val companion: NodeCompanion = NodeCompanion
}

object NodeSetters {
    @JvmField
    val `constructor`: NodeFactory = UiNodeCallbacks.nodeFactory
    @JvmField
    val setMeasurePolicy: NodeSetter = UiNodeCallbacks.setMeasurePolicy
    @JvmField
    val setLocals: NodeSetter = UiNodeCallbacks.setLocalMap
    @JvmField
    val setCompositeKeyHash: NodeSetter = UiNodeCallbacks.setKeyHash
    @JvmField
    val setModifier: NodeSetter = UiNodeCallbacks.setModifier
}

object UiNodeCompanion {
    @JvmField
    val `constructor`: NodeFactory = UiNodeCallbacks.nodeFactory
    @JvmField
    val setMeasurePolicy: NodeSetter = UiNodeCallbacks.setMeasurePolicy
    @JvmField
    val setLocalMap: NodeSetter = UiNodeCallbacks.setLocalMap
    @JvmField
    val setCompositeKeyHash: NodeSetter = UiNodeCallbacks.setKeyHash
    @JvmField
    val setModifier: NodeSetter = UiNodeCallbacks.setModifier
}
