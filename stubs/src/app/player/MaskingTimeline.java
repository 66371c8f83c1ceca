// Stands in for the timeline holder of media3's MaskingMediaSource.
package app.player;

public final class MaskingTimeline {
    public MediaTimeline timeline;

    public MaskingTimeline(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
