// Stands in for Compose's Arrangement.Start and Arrangement.Center of rows.
package app.player;

public final class e6 {
    public static final SpacedArrangement a = new SpacedArrangement(0.0f, true, null);
    public static final SpacedArrangement d = new SpacedArrangement(0.0f, true, new AlignmentRule(2, 0));
}
