// Stands in for Compose's legacy TextFieldValue holder of a text input node.
package app.player;

public final class TextFieldData {
}
