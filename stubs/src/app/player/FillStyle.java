// Stands in for Compose's Fill draw style.
package app.player;

public final class FillStyle {
    public static final FillStyle fill = new FillStyle();
}
