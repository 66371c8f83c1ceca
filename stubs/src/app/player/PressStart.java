// Stands in for Compose's PressInteraction.Press.
package app.player;

public final class PressStart implements InteractionEvent {
}
