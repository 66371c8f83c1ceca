// Stands in for media3's MediaSource.MediaSourceCaller: the list that prepared a child source.
package app.player;

public final class SourceInfoRefresh {
    public final MediaSourceList list;

    public SourceInfoRefresh(MediaSourceList list) {
        this.list = list;
    }
}
