// Stands in for Compose's ModifierLocal: a key modifiers provide values under.
package app.player;

public final class LocalKey {
    public LocalKey(Object defaultValue) {
    }
}
