package app.player;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object payload;
    public final int index;

    public ActionConsumer(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Kind 0 reports a state change carrying the index; any other kind reports the payload as the
     * changed item at index.
     */
    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                PlayerListener listener = (PlayerListener) object;
                MediaTimeline timeline = ((PlaybackInfo) this.payload).timeline;
                listener.onStateChanged(index);
                break;
            default:
                ((PlayerListener) object).onItemChanged((MediaEntry) payload, index);
                break;
        }
    }
}
