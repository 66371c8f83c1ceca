// Stands in for media3's PlaylistTimeline: the holders' timelines one after another.
package app.player;

import java.util.ArrayList;

public final class PlaylistTimeline extends MediaTimeline {
    public final ArrayList holders;

    /**
     * The shuffle order is ignored here, unlike media3's PlaylistTimeline, which keeps it for
     * shuffled window order.
     */
    public PlaylistTimeline(ArrayList holders, Permutation shuffleOrder) {
        super(periodCount(holders));
        this.holders = new ArrayList(holders);
    }

    private static int periodCount(ArrayList holders) {
        int count = 0;
        for (Object holder : holders) {
            count += ((MediaSourceHolder) holder).source.info.timeline.getPeriodCount();
        }
        return count;
    }
}
