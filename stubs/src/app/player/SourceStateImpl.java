// Stands in for the outside state class that FlagAdapter reads: its owner holds the flag.
package app.player;

public final class SourceStateImpl implements MediaSourceState {
    public SourceOwner owner;
}
