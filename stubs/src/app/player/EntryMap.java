// Stands in for androidx.collection's LRU map: entries in access order, least recent first.
package app.player;

import java.util.LinkedHashMap;

public final class EntryMap {
    public final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
}
