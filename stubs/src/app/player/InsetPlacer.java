// Stands in for the placement lambda of Compose's insets padding: places the child at the left and top insets.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetPlacer implements Function1<Object, Unit> {
    public final PlacedChild child;
    public final int x;
    public final int y;

    public InsetPlacer(PlacedChild child, int x, int y, int kind) {
        this.child = child;
        this.x = x;
        this.y = y;
    }

    @Override
    public Unit invoke(Object scope) {
        child.x = x;
        child.y = y;
        return Unit.INSTANCE;
    }
}
