// Stands in for Compose's PressInteraction.Cancel: cancels the press it names.
package app.player;

public final class PressCancelled implements InteractionEvent {
    public final PressStart press;

    public PressCancelled(PressStart press) {
        this.press = press;
    }
}
