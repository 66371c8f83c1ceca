// Stands in for the offset lambda of Compose's slideInHorizontally / slideOutHorizontally (kind 0 in, 1 out).
package app.player;

import kotlin.jvm.functions.Function1;

public final class SlideTransform {
    public final int kind;
    public final Function1 offset;

    public SlideTransform(int kind, Function1 offset) {
        this.kind = kind;
        this.offset = offset;
    }
}
