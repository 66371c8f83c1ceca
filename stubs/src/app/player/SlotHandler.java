// Stands in for the handler set on a Slot.
package app.player;

public interface SlotHandler {
}
