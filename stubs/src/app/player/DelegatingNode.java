// Stands in for Compose's DelegatingNode: a modifier node that hands on to linked delegates.
package app.player;

public class DelegatingNode extends ModifierNode {
    public ModifierNode firstDelegate;
}
