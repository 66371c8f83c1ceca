package app.player;

/**
 * Wraps one ZM. The reference is final and set only in the constructor.
 */
public final class SourceHolder implements bN {
    public final ZM source;

    public SourceHolder(ZM source) {
        this.source = source;
    }
}
