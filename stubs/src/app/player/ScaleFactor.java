// Stands in for Compose's ScaleFactor (nothing here reads its scales).
package app.player;

public final class ScaleFactor implements ScaleSpec {
    public ScaleFactor(float scaleX, float scaleY) {
    }
}
