// Stands in for Compose's Arrangement: Top and spacedBy.
package app.player;

public final class Arrangements {
    public static final SharedPolicy top = new SpacedArrangement(0.0f, false, null);

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
