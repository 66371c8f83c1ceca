// Stands in for Compose's vertical BiasAlignment (Top, CenterVertically).
package app.player;

public final class SpacingBias {
    public final float bias;

    public SpacingBias(float bias) {
        this.bias = bias;
    }
}
