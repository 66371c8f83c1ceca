// Stands in for Compose's semantics Role.
package app.player;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
