// Stands in for a value a suspend function keeps in its frame across a suspension.
package app.player;

public interface FrameState {
}
