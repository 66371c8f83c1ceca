// Stands in for Compose's Modifier.Node: told when it joins and leaves a layout node.
package app.player;

public abstract class ModifierNode {
    public void onAttach() {
    }

    public void onDetach() {
    }
}
