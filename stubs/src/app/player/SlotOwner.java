// Stands in for the owner of a Slot.
package app.player;

public final class SlotOwner {
}
