// Stands in for Compose's PlatformTextInputModifierNode: a node that can start text input.
package app.player;

public interface TextInputNode {
}
