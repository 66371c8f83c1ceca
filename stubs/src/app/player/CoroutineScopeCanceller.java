// Stands in for Compose's remembered coroutine-scope canceller: cancels its scope when the composition forgets it.
package app.player;

import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopeCanceller implements RememberObserver {
    public final ContextScope scope;

    public CoroutineScopeCanceller(ContextScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
