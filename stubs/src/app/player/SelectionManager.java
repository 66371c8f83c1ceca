// Stands in for Compose's TextFieldSelectionManager of a text input node.
package app.player;

public final class SelectionManager {
}
