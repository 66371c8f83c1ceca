// Stands in for Compose's Arrangement.Vertical: how a Column spaces its children.
package app.player;

public interface VerticalArrangement {
}
