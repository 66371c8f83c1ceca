// Stands in for Compose's Painter: here a drawable resource an ImageView shows.
package app.player;

public final class Painter {
    public final int drawable;

    public Painter(int drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Painter && ((Painter) other).drawable == drawable;
    }

    @Override
    public int hashCode() {
        return drawable;
    }
}
