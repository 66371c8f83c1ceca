// Stands in for Compose's HoverInteraction.Enter.
package app.player;

public final class HoverStart implements InteractionEvent {
}
