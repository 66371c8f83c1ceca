// Stands in for Compose's LaunchedEffect and DisposableEffect.
package app.player;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class Effects {
    public static final int LAUNCHED_KEY = 1036442245;
    public static final int DISPOSABLE_KEY = -1371986847;

    // Runs block in a coroutine on the main thread while this call stays in the composition; a
    // new key cancels it and starts it again.
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        boolean changed = composer.changed(key);
        Object task = composer.rememberedValue();
        if (changed || task == ComposerSentinels.empty) {
            composer.updateRememberedValue(new LaunchedTask(block));
        }
        composer.endGroup(false);
    }

    // Calls effect once it is in the composition, and disposes what it returns on a new key or
    // when the call leaves.
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_KEY);
        boolean changed = composer.changed(key);
        Object task = composer.rememberedValue();
        if (changed || task == ComposerSentinels.empty) {
            composer.updateRememberedValue(new DisposableTask(effect));
        }
        composer.endGroup(false);
    }

    static final class LaunchedTask implements RememberObserver {
        final Function2 block;
        CoroutineScope scope;

        LaunchedTask(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // This stub launches in MainScope; Compose launches in the composition's own coroutine
            // context, not a separate main scope.
            scope = CoroutineScopeKt.MainScope();
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    static final class DisposableTask implements RememberObserver {
        final Function1 effect;
        DisposableEffectResult result;

        DisposableTask(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }
}
