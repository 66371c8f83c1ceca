// Stands in for the kind of a SortableItem.
package app.player;

public final class EntryKind {
}
