// Stands in for Compose's horizontal BiasAlignment (Start, CenterHorizontally, End).
package app.player;

public final class WeightBias {
    public final float bias;

    public WeightBias(float bias) {
        this.bias = bias;
    }
}
