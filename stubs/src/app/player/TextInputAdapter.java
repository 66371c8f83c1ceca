// Stands in for Compose's legacy text input service adapter: the one text input node registered with it.
package app.player;

public final class TextInputAdapter {
    public TextInputModifierNode textInputModifierNode;

    // Forgets node if it is the one registered.
    public void unregister(TextInputModifierNode node) {
        if (textInputModifierNode == node) {
            textInputModifierNode = null;
        }
    }
}
