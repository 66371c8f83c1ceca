// Stands in for the outside state class that FlagAdapter reads: its owner holds the flag.
package app.player;

public final class SourceStateImpl implements MediaSourceState {
    public final SourceOwner owner;

    public SourceStateImpl(SourceOwner owner) {
        this.owner = owner;
    }
}
