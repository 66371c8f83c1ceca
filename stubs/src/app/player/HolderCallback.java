// Stands in for media3's MediaSourceList.ForwardingEventListener: a holder's events, forwarded by its list.
package app.player;

public final class HolderCallback {
    public final MediaSourceList list;
    public final MediaSourceHolder holder;

    public HolderCallback(MediaSourceList list, MediaSourceHolder holder) {
        this.list = list;
        this.holder = holder;
    }
}
