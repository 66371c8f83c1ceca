/*
 * Exposes a media source state's enabled flag through FlagSource; the wrapped state must be a
 * SourceStateImpl.
 */
package app.player;

public final class FlagAdapter implements FlagSource {
    public final MediaSourceState wrapped;

    public FlagAdapter(MediaSourceState state) {
        this.wrapped = state;
    }

    @Override
    public final boolean isEnabled() {
        return ((SourceStateImpl) this.wrapped).owner.enabled;
    }
}
