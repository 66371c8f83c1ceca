// Stands in for a Compose measure scope: holds the layout state being measured.
package app.player;

public final class NodeScope {
    public Object state;
}
