// Stands in for Compose's EditingBuffer: a text field's text, selection and composition while edits apply.
package app.player;

public final class EditBuffer {
    public final PartialGapBuffer text;
    public int selectionStart;
    public int selectionEnd;
    // -1 when there is no composition.
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, long selection) {
        this.text = new PartialGapBuffer(text);
        this.selectionStart = SelectionRange.start(selection);
        this.selectionEnd = SelectionRange.end(selection);
    }

    public SelectionRange composition() {
        return compositionStart < 0 ? null : new SelectionRange(SelectionRange.pack(compositionStart, compositionEnd));
    }
}
