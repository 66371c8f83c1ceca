// Stands in for Compose's FlingBehavior: how a scroll goes on after the finger leaves.
package app.player;

public interface FlingBehavior {
}
