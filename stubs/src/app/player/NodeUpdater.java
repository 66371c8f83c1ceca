// Stands in for Compose's Updater: applies a value to the current node when it is new or has changed.
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater {
    public static void set(Object value, Composer composer, NodeSetter setter) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
