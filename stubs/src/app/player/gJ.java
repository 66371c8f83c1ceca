// Stands in for Compose's Painter: here a drawable resource an ImageView shows.
package app.player;

public final class gJ {
    public final int drawable;

    public gJ(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gJ && ((gJ) other).drawable == drawable;
    }

    @Override
    public int hashCode() {
        return drawable;
    }
}
