// Stands in for the parts of Compose's TextFieldSelectionState the tap gesture reads and writes.
package app.player;

public final class TextSelectionState {
    public boolean enabled;
    public FieldText value;
    public TextLayoutState layoutState;
    public Haptics haptics;
    public long dragStart;
    public int dragIndex;

    public TextSelectionState(boolean enabled, FieldText value, TextLayoutState layoutState, Haptics haptics) {
        this.enabled = enabled;
        this.value = value;
        this.layoutState = layoutState;
        this.haptics = haptics;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FieldText currentValue() {
        return value;
    }

    // Nothing here asks whether a drag runs, so it is not kept.
    public void setDragging(boolean dragging) {
    }
}
