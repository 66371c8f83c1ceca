// Stands in for Compose's DisposableEffectScope: what a disposable effect builds its result with.
package app.player;

import kotlin.jvm.functions.Function0;

public final class DisposableEffectScope {
    public DisposableEffectResult onDispose(Function0 block) {
        return block::invoke;
    }
}
