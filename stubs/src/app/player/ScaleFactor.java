// Stands in for Compose's ScaleFactor: horizontal and vertical scale.
package app.player;

public final class ScaleFactor implements ScaleSpec {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
