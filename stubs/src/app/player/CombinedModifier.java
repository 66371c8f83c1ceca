// Stands in for Compose's CombinedModifier: two chains one after the other.
package app.player;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Visits outer's elements and then inner's through forEachElement, in place of Compose's foldIn;
 * there is no foldOut, any or all here.
 */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void forEachElement(Consumer<Modifier> action) {
        outer.forEachElement(action);
        inner.forEachElement(action);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer) && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }
}
