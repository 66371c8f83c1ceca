// Stands in for the timeline holder of media3's MaskingMediaSource.
package app.player;

public final class SourceInfo {
    public MediaTimeline timeline;

    public SourceInfo(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
