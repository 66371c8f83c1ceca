// Stands in for the TreeSet inside Compose's DepthSortedSet.
package app.player;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeTreeSet extends TreeSet {
    public NodeTreeSet(Comparator comparator) {
        super(comparator);
    }
}
