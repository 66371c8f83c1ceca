// Stands in for Compose's Arrangement.SpacedAligned: a fixed space between children, for rows and columns.
package app.player;

public final class SpacedArrangement implements VerticalArrangement {
    public final float space;
    public final AlignmentRule alignment;

    public SpacedArrangement(float space, boolean rtlMirror, AlignmentRule alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
