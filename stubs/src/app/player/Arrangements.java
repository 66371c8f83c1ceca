// Stands in for Compose's Arrangement: Top, Start, Center and spacedBy.
package app.player;

public final class Arrangements {
    public static final VerticalArrangement top = new SpacedArrangement(0.0f, false, null);
    public static final SpacedArrangement start = new SpacedArrangement(0.0f, true, null);
    public static final SpacedArrangement center = new SpacedArrangement(0.0f, true, new AlignmentRule(2, 0));

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
