// Stands in for media3's MediaSource.MediaSourceCaller: the caller a list prepares its child sources with.
package app.player;

public final class MediaSourceCaller {
    public MediaSourceCaller(MediaSourceList list) {
    }
}
