// Stands in for Compose's FocusInteraction.Unfocus: ends the focus it names.
package app.player;

public final class FocusLost implements InteractionEvent {
    public final FocusGained gained;

    public FocusLost(FocusGained gained) {
        this.gained = gained;
    }
}
