// Stands in for Compose's pointerInput modifier: on a view, a PointerInputNode fed by the view's touches, running the gesture block until the key changes or the view leaves.
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PointerInput implements Modifier, ViewElement {
    private static final Map<View, Running> running = new WeakHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public final Object key;
    public final Function2 block;

    public PointerInput(Object key, Function2 block) {
        this.key = key;
        this.block = block;
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return modifier.then(new PointerInput(key, block));
    }

    // The block a view runs, with the key it was started for.
    static final class Running implements View.OnAttachStateChangeListener {
        final Object key;
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
        boolean applied = true;

        Running(Object key) {
            this.key = key;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // A view only moving between parents is attached again before this runs.
            main.post(() -> {
                if (!view.isAttachedToWindow()) {
                    stop(view);
                }
            });
        }

        void stop(View view) {
            if (running.get(view) == this) {
                running.remove(view);
                view.setOnTouchListener(null);
                view.removeOnAttachStateChangeListener(this);
            }
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    // The same key keeps the running block; another key restarts it.
    @Override
    public void applyTo(View view) {
        Running current = running.get(view);
        if (current != null && Intrinsics.areEqual(current.key, key)) {
            current.applied = true;
            return;
        }
        if (current != null) {
            current.stop(view);
        }
        Running started = new Running(key);
        running.put(view, started);
        view.addOnAttachStateChangeListener(started);
        PointerInputNode node = new PointerInputNode(started.scope, null);
        node.attach(view);
        BuildersKt.launch(started.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(node, continuation));
    }

    // The block stops unless the next modifier set on the view has it again.
    @Override
    public void removeFrom(View view) {
        Running current = running.get(view);
        if (current != null) {
            current.applied = false;
            main.post(() -> {
                if (!current.applied) {
                    current.stop(view);
                }
            });
        }
    }
}
