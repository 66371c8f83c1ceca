// Stands in for Compose's Modifier.Node: told when it joins and leaves a layout node.
package app.player;

public abstract class ModifierNode {
    public void onAttach() {
    }

    public void onDetach() {
    }

    // Node kinds (bit flags) of this node, and of it with every node after it in the chain.
    public int kinds;
    public int aggregateKinds;
    public ModifierNode child;
    // Where the node's layout node is placed; null while unplaced.
    public Object coordinator;
}
