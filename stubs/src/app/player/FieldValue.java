// Stands in for Compose's TextFieldValue: a text field's text and selection.
package app.player;

public final class FieldValue {
    public final StyledText text;
    public final long selection;

    /**
     * The composition is dropped in this stub, unlike Compose's TextFieldValue, which keeps it.
     */
    public FieldValue(StyledText text, long selection, SelectionRange composition) {
        this.text = text;
        this.selection = selection;
    }
}
