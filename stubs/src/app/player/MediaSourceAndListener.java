// Stands in for media3's MediaSourceList.MediaSourceAndListener: a child source with its caller and event listener.
package app.player;

public final class MediaSourceAndListener {
    public final MediaSource source;
    public final MediaSourceCaller caller;
    public final ForwardingEventListener eventListener;

    public MediaSourceAndListener(MediaSource source, MediaSourceCaller caller, ForwardingEventListener eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
