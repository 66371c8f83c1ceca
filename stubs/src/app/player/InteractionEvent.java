// Stands in for Compose's Interaction: an event of a press, hover or focus.
package app.player;

public interface InteractionEvent {
}
