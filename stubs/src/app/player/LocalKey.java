// Stands in for Compose's ModifierLocal: a key modifiers provide values under, with a default.
package app.player;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
