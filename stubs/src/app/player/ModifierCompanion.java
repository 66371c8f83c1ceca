// Stands in for Compose's Modifier companion: the empty chain every chain starts from.
package app.player;

import java.util.function.Consumer;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion Default = new ModifierCompanion();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public void forEachElement(Consumer<Modifier> action) {
    }
}
