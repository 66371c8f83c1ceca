package app.player;

/**
 * Wraps one HeldSource. The reference is final and set only in the constructor.
 */
public final class SourceHolder implements Marker {
    public final HeldSource source;

    public SourceHolder(HeldSource source) {
        this.source = source;
    }
}
