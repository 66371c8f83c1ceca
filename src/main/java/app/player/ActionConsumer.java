package app.player;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object payload;
    public final int reason;

    public ActionConsumer(int reason, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.reason = reason;
    }

    /**
     * Kind 0 reports a timeline change for the reason; any other kind reports a transition to the
     * payload, the media item, for the reason.
     */
    @Override
    public final void accept(Object listenerObject) {
        switch (kind) {
            case 0:
                PlayerListener listener = (PlayerListener) listenerObject;
                MediaTimeline timeline = ((PlaybackInfo) this.payload).timeline;
                listener.onTimelineChanged(reason);
                break;
            default:
                ((PlayerListener) listenerObject).onMediaItemTransition((MediaEntry) payload, reason);
                break;
        }
    }
}
