// Stands in for the Compose holder of a MutableFloatState that a float flow writes into.
package app.player;

public final class FloatStateOwner {
    public final FloatState state = new FloatState();
}
