// Stands in for Compose's PressInteraction.Release: ends the press it names.
package app.player;

public final class PressEnd implements InteractionEvent {
    public final PressStart press;

    public PressEnd(PressStart press) {
        this.press = press;
    }
}
