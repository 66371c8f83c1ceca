// Stands in for Compose's CompositionLocal: a key whose value the composition provides to what it composes.
package app.player;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    // The value when nothing provides one.
    public Object defaultValue() {
        // This stub calls the factory on every read; Compose computes the default once.
        return defaultFactory.invoke();
    }
}
