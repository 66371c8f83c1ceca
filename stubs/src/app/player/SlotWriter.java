// Stands in for Compose's SlotWriter as an operation receives it.
package app.player;

public interface SlotWriter {
}
