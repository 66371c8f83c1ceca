// Stands in for Compose's ModifierLocalProvider: provides a value under a key to modifiers further in.
package app.player;

public interface LocalsProvider extends Modifier {
    LocalKey getKey();

    Object getValue();
}
