// Stands in for Compose's DepthSortedSet comparator (tag 7): shallower nodes first.
package app.player;

import java.util.Comparator;

public final class NodeDepthComparator implements Comparator {
    public NodeDepthComparator(int tag) {
    }

    // Equal depths fall back to identity, so distinct nodes never compare equal.
    public int compare(Object first, Object second) {
        int byDepth = Integer.compare(((UiNode) first).depth, ((UiNode) second).depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
