// Stands in for Compose's NodeChain: a layout node's modifier nodes, linked from head.
package app.player;

public final class NodeChain {
    public ModifierNode head;
}
