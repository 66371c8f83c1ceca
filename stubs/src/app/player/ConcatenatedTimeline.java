// Stands in for media3's PlaylistTimeline: the holders' timelines one after another, with their shuffle order.
package app.player;

import java.util.ArrayList;

public final class ConcatenatedTimeline extends MediaTimeline {
    public final ArrayList holders;
    public final Permutation shuffleOrder;

    public ConcatenatedTimeline(ArrayList holders, Permutation shuffleOrder) {
        super(periodCount(holders));
        this.holders = new ArrayList(holders);
        this.shuffleOrder = shuffleOrder;
    }

    private static int periodCount(ArrayList holders) {
        int count = 0;
        for (Object holder : holders) {
            count += ((MediaSourceHolder) holder).source.info.timeline.getPeriodCount();
        }
        return count;
    }
}
