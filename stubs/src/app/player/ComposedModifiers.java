// Stands in for Compose's ComposedModifierKt: composed and materialize.
package app.player;

import kotlin.jvm.functions.Function3;

public final class ComposedModifiers {
    public static final int MATERIALIZE_KEY = 0x48ae8da7;

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    // Replaces each composed element by the modifier its factory builds in composer, inside one
    // group; a chain without composed elements comes back as it is.
    public static Modifier materialize(Composer composer, Modifier modifier) {
        boolean[] composed = {false};
        modifier.forEachElement(element -> composed[0] |= element instanceof ComposedModifier);
        if (!composed[0]) {
            return modifier;
        }
        composer.startReplaceGroup(MATERIALIZE_KEY);
        Modifier[] result = {ModifierCompanion.Default};
        modifier.forEachElement(element -> {
            Modifier next = element;
            if (element instanceof ComposedModifier) {
                next = materialize(composer, (Modifier) ((ComposedModifier) element).factory.invoke(ModifierCompanion.Default, composer, 0));
            }
            result[0] = result[0].then(next);
        });
        composer.endGroup(false);
        return result[0];
    }
}
