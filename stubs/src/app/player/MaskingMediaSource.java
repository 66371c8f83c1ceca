// Stands in for media3's MaskingMediaSource: a source's timeline, its event listeners and the callers that prepared and enabled it.
package app.player;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Only records callers in sets and released periods in a list, unlike media3, which also prepares,
 * disables and releases the wrapped source and its periods.
 */
public final class MaskingMediaSource {
    public final MaskingTimeline info;
    public final EventList mediaEvents = new EventList();
    public final EventList drmEvents = new EventList();
    public final HashSet<MediaSourceCaller> preparedCallers = new HashSet<>();
    public final HashSet<MediaSourceCaller> enabledCallers = new HashSet<>();
    public final ArrayList<MediaPeriod> releasedPeriods = new ArrayList<>();

    public MaskingMediaSource(MediaTimeline timeline) {
        this.info = new MaskingTimeline(timeline);
    }

    public void prepareSource(MediaSourceCaller caller, TransferListener transferListener, Allocator allocator) {
        preparedCallers.add(caller);
        enabledCallers.add(caller);
    }

    public void disable(MediaSourceCaller caller) {
        enabledCallers.remove(caller);
    }

    public void releaseSource(MediaSourceCaller caller) {
        enabledCallers.remove(caller);
        preparedCallers.remove(caller);
    }

    public void releasePeriod(MediaPeriod period) {
        releasedPeriods.add(period);
    }

    public void removeEventListener(ForwardingEventListener eventListener) {
        mediaEvents.listeners.removeIf(entry -> ((MediaListenerAndHandler) entry).listener == eventListener);
    }

    public void removeDrmEventListener(ForwardingEventListener eventListener) {
        drmEvents.listeners.removeIf(entry -> ((DrmListenerAndHandler) entry).listener == eventListener);
    }
}
