// Stands in for a Compose measure policy that measures against packed constraints.
package app.player;

public interface Measurer {
    long measure(long constraints, int direction, NodeScope scope);
}
