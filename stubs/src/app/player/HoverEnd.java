// Stands in for Compose's HoverInteraction.Exit: ends the hover it names.
package app.player;

public final class HoverEnd implements InteractionEvent {
    public final HoverStart start;

    public HoverEnd(HoverStart start) {
        this.start = start;
    }
}
