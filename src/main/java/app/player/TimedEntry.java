/*
 * Pairs a list of items with a timestamp and orders entries by that timestamp alone. A new entry
 * starts at one above Long.MIN_VALUE.
 */
package app.player;

import java.util.ArrayList;

public final class TimedEntry implements Comparable {
    public final ArrayList items;
    public long timestamp;

    public TimedEntry() {
        this.timestamp = -9223372036854775807L;
        this.items = new ArrayList<>();
    }

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((TimedEntry) obj).timestamp);
    }
}
