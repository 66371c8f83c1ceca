// Stands in for media3's MediaSourceList.ForwardingEventListener: a holder's events, forwarded by its list.
package app.player;

public final class ForwardingEventListener {
    public ForwardingEventListener(MediaSourceList list, MediaSourceHolder holder) {
    }
}
