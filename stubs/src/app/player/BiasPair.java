// Stands in for Compose's BiasAlignment: -1 is start or top, 0 the centre, 1 end or bottom.
package app.player;

public final class BiasPair {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
