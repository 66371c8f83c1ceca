// Stands in for Compose's horizontal BiasAlignment (Start, CenterHorizontally, End).
package app.player;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
