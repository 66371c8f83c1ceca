// Stands in for Compose's EditCommand: one change to a text field's buffer.
package app.player;

public interface TextEdit {
    void applyTo(EditBuffer buffer);
}
