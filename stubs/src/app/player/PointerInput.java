// Stands in for Compose's pointerInput modifier: the gesture block keyed by key (the player issue feeds it the view's touches).
package app.player;

import kotlin.jvm.functions.Function2;

public final class PointerInput {
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return modifier;
    }
}
