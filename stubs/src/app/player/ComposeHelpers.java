// Stands in for Compose's outlined node helpers: the key-hash update of a node, clip, composable lambdas, remember, and the node start of Column, Row, Box and leaf nodes.
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeHelpers {
    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    // Backgrounds here already fill their own shape, so clipping changes nothing on a view.
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }

    // A composable lambda: the block itself, called with (scope, composer, changed).
    public static Function3 lambda(int key, Object block, Composer composer) {
        return (Function3) block;
    }

    // Opens a layout node laid out by policy, as Column, Row and Box do; end it with endGroup(true).
    public static void startLayout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        Modifier materialized = ComposedModifiers.materialize(composer, modifier == null ? ModifierCompanion.Default : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCallbacks.nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(policy, composer, UiNodeCallbacks.setMeasurePolicy);
        NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
    }

    // Opens a leaf node whose view factory makes; end it with endGroup(true).
    public static void startLeaf(Composer composer, NodeFactory factory, Modifier modifier) {
        Modifier materialized = ComposedModifiers.materialize(composer, modifier == null ? ModifierCompanion.Default : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
    }

    // remember: the value factory made when this group was first composed.
    public static Object remember(Composer composer, int key, Function0 factory) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.empty) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endGroup(false);
        return value;
    }
}
