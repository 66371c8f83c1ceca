// Stands in for Compose's Arrangement.Vertical: how a Column spaces its children (the views here keep their own spacing).
package app.player;

public interface SharedPolicy {
}
