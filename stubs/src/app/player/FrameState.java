// Stands in for a value SuspendFunctionOwner.run keeps in its frame across a suspension.
package app.player;

public interface FrameState {
}
