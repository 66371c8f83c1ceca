// Stands in for what the reset block's owner (ResetOwner) notifies: update receives a value, null on reset.
package app.player;

public interface ResetTarget {
    void update(Object value);
}
