// Stands in for the offset lambda of Compose's slideInHorizontally / slideOutHorizontally (nothing here slides).
package app.player;

import kotlin.jvm.functions.Function1;

public final class SlideTransform {
    public SlideTransform(int kind, Function1 offset) {
    }
}
