// Stands in for Compose's text field selection state as the tap gesture drives it.
package app.player;

public interface SelectionController {
    // The TextSelectionState the gesture reads.
    Object getState();

    void updateSelection(FieldText value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment);
}
