// Stands in for the owner of a SourceStateImpl: whether it is enabled.
package app.player;

public final class SourceOwner {
    public boolean enabled;
}
