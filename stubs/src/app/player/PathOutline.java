// Stands in for Compose's Outline.Generic: any path.
package app.player;

public final class PathOutline extends Outline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }
}
