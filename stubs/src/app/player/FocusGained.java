// Stands in for Compose's FocusInteraction.Focus.
package app.player;

public final class FocusGained implements InteractionEvent {
}
