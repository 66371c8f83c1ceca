// Stands in for Compose's window-insets padding factories (safe drawing, navigation bars): the views here are not inset.
package app.player;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InsetsPaddingFactory extends Lambda implements Function3 {
    public InsetsPaddingFactory(int arity, int kind) {
        super(arity);
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ModifierCompanion.Default;
    }
}
