// Stands in for Compose's TextFieldCharSequence: a text field's text.
package app.player;

public final class FieldText {
    public final StyledText annotated;

    public FieldText(StyledText annotated) {
        this.annotated = annotated;
    }
}
