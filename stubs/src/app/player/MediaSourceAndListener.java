// Stands in for media3's MediaSourceList.MediaSourceAndListener: a child source with its caller and event listener.
package app.player;

public final class MediaSourceAndListener {
    public final MaskingMediaSource source;
    public final MediaSourceCaller caller;
    public final ForwardingEventListener eventListener;

    public MediaSourceAndListener(MaskingMediaSource source, MediaSourceCaller caller, ForwardingEventListener eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
