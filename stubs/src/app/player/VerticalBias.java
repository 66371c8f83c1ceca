// Stands in for Compose's vertical BiasAlignment (Top, CenterVertically).
package app.player;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
