// Stands in for Compose's ComposedModifier: an element whose modifier is built inside composition.
package app.player;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier implements Modifier {
    // Called with (Modifier companion, composer, 0); returns the modifier to use.
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
