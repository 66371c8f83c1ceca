// Stands in for the activity's BackHandler: while composed, the innermost one takes the activity's back press.
package app.player;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    public static final int KEY = -361453782;
    private static final List<Handler> active = new ArrayList<>();

    // The compiled call passes false in place of the defaulted enabled (true), whose default mask
    // was folded away, so a composed handler is always enabled.
    public static void backHandler(boolean defaultedEnabled, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Object handler = composer.rememberedValue();
        if (handler == ComposerSentinels.empty) {
            handler = new Handler();
            composer.updateRememberedValue(handler);
        }
        ((Handler) handler).onBack = onBack;
        composer.endGroup(false);
    }

    // Calls the last composed handler; false when none takes the press.
    public static boolean handleBack() {
        if (active.isEmpty()) {
            return false;
        }
        active.get(active.size() - 1).onBack.invoke();
        return true;
    }

    static final class Handler implements RememberObserver {
        Function0 onBack;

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
