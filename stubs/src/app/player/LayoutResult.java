// Stands in for Compose's MeasureResult: a measured size and how to place the children.
package app.player;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutResult {
    public final int width;
    public final int height;
    public final Function1 placer;

    /**
     * Alignment lines are dropped here; Compose's MeasureResult keeps them.
     */
    public LayoutResult(int width, int height, Map alignmentLines, Function1 placer) {
        this.width = width;
        this.height = height;
        this.placer = placer;
    }

    public void placeChildren() {
        placer.invoke(this);
    }
}
