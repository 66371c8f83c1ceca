// Stands in for Compose's MeasureScope: density, direction and the layout result factory.
package app.player;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureContext extends DensityProvider {
    Direction getLayoutDirection();

    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 placer) {
        return new LayoutResult(width, height, alignmentLines, placer);
    }
}
