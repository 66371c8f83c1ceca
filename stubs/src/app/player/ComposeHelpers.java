// Stands in for Compose's outlined key-hash update of a node: remembers the hash and applies it.
package app.player;

public final class ComposeHelpers {
    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
