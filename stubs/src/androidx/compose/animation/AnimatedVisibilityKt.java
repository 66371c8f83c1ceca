// Stands in for Compose's AnimatedVisibility: the content while visible, without the animation.
package androidx.compose.animation;

import app.player.Composer;
import app.player.EnterAnimation;
import app.player.ExitAnimation;
import app.player.Modifier;
import app.player.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    public static final int KEY = 2088733774;

    /**
     * Ignores modifier, unlike Compose, which applies it to the animated layout.
     */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterAnimation enter, ExitAnimation exit, String label, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        if (visible) {
            content.invoke(AnimatedVisibilityScope.instance, composer, 0);
        }
        composer.endGroup(false);
    }
}
