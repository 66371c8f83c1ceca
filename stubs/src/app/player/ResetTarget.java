// Stands in for what the reset block's owner (XM) notifies: d receives a value, null on reset.
package app.player;

public interface ResetTarget {
    void d(Object value);
}
