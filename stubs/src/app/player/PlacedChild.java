// Stands in for Compose's Placeable: a measured child and where it was placed.
package app.player;

public final class PlacedChild {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedChild(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
