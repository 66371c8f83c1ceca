// Stands in for Compose's ModifierLocalReadScope: reads the value a modifier further out provides.
package app.player;

public interface LocalsScope {
    Object current(LocalKey key);
}
