// Stands in for Compose's KeyboardActions: what the keyboard's Done and Go actions call.
package app.player;

import kotlin.jvm.functions.Function1;

public final class KeyboardHandlers {
    public final Function1 onDone;
    public final Function1 onGo;

    /**
     * Unlike Compose's KeyboardActions, there are no Next, Previous, Search or Send handlers.
     */
    public KeyboardHandlers(Function1 onDone, Function1 onGo, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardHandlers && ((KeyboardHandlers) other).onDone == onDone && ((KeyboardHandlers) other).onGo == onGo;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onDone);
    }
}
