// Stands in for Coil's Dimension: a size in pixels, or undefined.
package app.player;

public final class SizeDimension {
    public static final SizeDimension UNDEFINED = new SizeDimension(-1);
    public final int px;

    public SizeDimension(int px) {
        this.px = px;
    }

    public boolean equals(Object other) {
        return other instanceof SizeDimension && ((SizeDimension) other).px == px;
    }

    public int hashCode() {
        return px;
    }
}
