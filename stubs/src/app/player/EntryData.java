// Stands in for the payload of a SortableItem.
package app.player;

public final class EntryData {
}
