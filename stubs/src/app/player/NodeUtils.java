// Stands in for Compose's node helpers.
package app.player;

public final class NodeUtils {
    // Removes and returns the last node, or null when there is none.
    public static ModifierNode popOrNull(MutableVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) vector.items[--vector.size];
        vector.items[vector.size] = null;
        return last;
    }

    // The coordinates the node is placed with; a node without them is not attached.
    public static Object requireCoordinator(PositionAwareNode node, int kind) {
        Object coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator of kind " + kind + " is missing");
        }
        return coordinator;
    }
}
