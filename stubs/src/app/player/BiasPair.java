// Stands in for Compose's BiasAlignment: -1 is start or top, 0 the centre, 1 end or bottom.
package app.player;

import android.view.Gravity;

public final class BiasPair {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public int gravity() {
        return gravity(horizontalBias, verticalBias);
    }

    // Android's gravity for a bias on each axis.
    public static int gravity(float horizontalBias, float verticalBias) {
        // Any positive bias gives END here, while Compose places a bias of 0.5 three quarters of
        // the way across.
        return (horizontalBias < 0 ? Gravity.START : horizontalBias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL)
                | (verticalBias < 0 ? Gravity.TOP : verticalBias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
    }
}
