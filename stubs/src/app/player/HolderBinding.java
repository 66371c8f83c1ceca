// Stands in for media3's MediaSourceList.MediaSourceAndListener: a child source with its caller and event callback.
package app.player;

public final class HolderBinding {
    public final MediaSource source;
    public final SourceInfoRefresh refresh;
    public final HolderCallback callback;

    public HolderBinding(MediaSource source, SourceInfoRefresh refresh, HolderCallback callback) {
        this.source = source;
        this.refresh = refresh;
        this.callback = callback;
    }
}
