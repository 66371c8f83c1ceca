// Stands in for Compose's Modifier: an ordered chain of elements.
package app.player;

import java.util.function.Consumer;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == ModifierCompanion.Default ? this : new CombinedModifier(this, other);
    }

    // Calls action with each element of the chain, outermost first; an element is itself.
    default void forEachElement(Consumer<Modifier> action) {
        action.accept(this);
    }
}
