// Stands in for Compose's LayoutNode: a node of the layout tree.
package app.player;

/**
 * Plain flags: setting attached or placed runs none of LayoutNode's attach or placement work.
 */
public final class UiNode {
    public final int depth;
    public final MutableVector childNodes = new MutableVector(new UiNode[16]);
    public final NodeLayoutState layoutState = new NodeLayoutState();
    public final NodeChain nodeChain = new NodeChain();
    public boolean attached;
    public boolean placed;
    public boolean deactivated;
    public boolean positionCallbackPending;

    public UiNode(int depth) {
        this.depth = depth;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }

    public MutableVector children() {
        return childNodes;
    }
}
