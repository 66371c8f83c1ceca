// Stands in for Compose's DisposableEffectResult: what runs when a disposable effect leaves.
package app.player;

public interface DisposableEffectResult {
    void dispose();
}
