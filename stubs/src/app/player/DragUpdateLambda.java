// Stands in for the drag callback of Compose's text selection gesture: moves the selection end with the pointer.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragUpdateLambda implements Function1<PointerChange, Unit> {
    public final SelectionController controller;
    public final SelectionAdjustment adjustment;

    public DragUpdateLambda(SelectionController controller, int kind, SelectionAdjustment adjustment) {
        this.controller = controller;
        this.adjustment = adjustment;
    }

    @Override
    public Unit invoke(PointerChange change) {
        TextSelectionState selection = (TextSelectionState) controller.getState();
        controller.updateSelection(selection.currentValue(), change.position, false, adjustment);
        change.consume();
        return Unit.INSTANCE;
    }
}
