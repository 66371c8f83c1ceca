/*
 * Base for timed entries that carry a kind, a title and subtitle, a start and end, an active flag
 * and a payload, ordered by sortKey.
 */
package app.player;

public abstract class SortableItem implements Comparable {
    public final EntryKind type;
    public final long timestamp;
    public final int priority;
    public final long sortKey;
    public final EntryData payload;
    public final String title;
    public final String subtitle;
    public final long start;
    public final long end;
    public final boolean active;
    public final String id;

    public SortableItem(String id, EntryKind type, long timestamp, int priority, long sortKey, EntryData payload, String title, String subtitle, long start, long end, boolean active) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.priority = priority;
        this.sortKey = sortKey;
        this.payload = payload;
        this.title = title;
        this.subtitle = subtitle;
        this.start = start;
        this.end = end;
        this.active = active;
    }

    @Override
    public final int compareTo(Object o) {
        // compareTo expects a Long and compares it with sortKey; any other argument type throws
        // ClassCastException.
        Long other = (Long) o;
        long otherValue = other;
        long key = this.sortKey;
        // Example: sortKey 5 against 3 gives 1, against 5 gives 0 and against 9 gives -1.
        // Comparing instead of subtracting keeps large keys from overflowing.
        if (key > otherValue) {
            return 1;
        }
        return key < otherValue ? -1 : 0;
    }
}
