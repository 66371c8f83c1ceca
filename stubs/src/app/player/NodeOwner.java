// Stands in for Compose's Owner as a pointer-input node sees it: the view configuration.
package app.player;

public final class NodeOwner {
    public final ViewConfig viewConfiguration;

    public NodeOwner(ViewConfig viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
