// Stands in for Compose's CornerRadius() factory and requireOwner of a node.
package app.player;

public final class NodeHelpers {
    public static long cornerRadius(float x, float y) {
        return SizeHelpers.size(x, y);
    }

    public static NodeOwner requireOwner(PointerInputNode node) {
        NodeOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("The pointer input node is not attached to a view");
        }
        return owner;
    }
}
