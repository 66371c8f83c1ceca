// Stands in for Compose's LayoutNodeLayoutDelegate: how far a node's layout has got.
package app.player;

public final class NodeLayoutState {
    // 5 is idle: measured and laid out.
    public int stage;
    public boolean measurePending;
    public boolean layoutPending;
}
