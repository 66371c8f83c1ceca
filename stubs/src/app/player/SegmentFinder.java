// Stands in for Compose's segment finder: the text boundaries before and after an offset.
package app.player;

public abstract class SegmentFinder {
    public abstract int precedingBoundary(int offset);

    public abstract int followingBoundary(int offset);
}
