// Stands in for media3's MediaSourceList.ForwardingEventListener: a holder's events, forwarded by its list.
package app.player;

public final class HolderCallback {
    public HolderCallback(MediaSourceList list, MediaSourceHolder holder) {
    }
}
