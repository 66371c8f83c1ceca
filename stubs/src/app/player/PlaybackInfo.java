// Stands in for media3's PlaybackInfo: the playback's current timeline.
package app.player;

public final class PlaybackInfo {
    public MediaTimeline timeline;
}
