// Stands in for media3's Timeline: how many periods a media structure has.
package app.player;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(0);
    public final int periodCount;

    public MediaTimeline(int periodCount) {
        this.periodCount = periodCount;
    }

    public int getPeriodCount() {
        return periodCount;
    }
}
