// Stands in for Compose's ModifierLocalConsumer: told the values modifiers further out provide.
package app.player;

public interface LocalsConsumer extends Modifier {
    void updateFrom(LocalsScope scope);
}
