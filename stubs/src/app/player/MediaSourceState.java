// Stands in for an outside state type that FlagAdapter wraps.
package app.player;

public interface MediaSourceState {
}
