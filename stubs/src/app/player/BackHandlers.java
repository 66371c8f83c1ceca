// Stands in for the activity's BackHandler: while composed and enabled, the innermost one takes the activity's back press.
package app.player;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    public static final int KEY = -361453782;
    private static final List<Handler> active = new ArrayList<>();

    // While enabled, the handler takes the back press from the handlers composed before it.
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Object handler = composer.rememberedValue();
        if (handler == ComposerSentinels.empty) {
            handler = new Handler();
            composer.updateRememberedValue(handler);
        }
        ((Handler) handler).onBack = onBack;
        ((Handler) handler).enabled = enabled;
        composer.endGroup(false);
    }

    // Calls the last composed handler that is enabled; false when none takes the press.
    public static boolean handleBack() {
        for (int i = active.size() - 1; i >= 0; i--) {
            if (active.get(i).enabled) {
                active.get(i).onBack.invoke();
                return true;
            }
        }
        return false;
    }

    static final class Handler implements RememberObserver {
        Function0 onBack;
        boolean enabled;

        @Override
        public void onRemembered() {
            active.add(this);
        }

        @Override
        public void onForgotten() {
            active.remove(this);
        }
    }
}
