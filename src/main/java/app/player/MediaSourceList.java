/*
 * Keeps an ordered playlist of media source holders and the bookkeeping needed to build a timeline
 * from them. Each holder's offset is the total period count of the holders before it. Adding a
 * holder shifts later offsets up, removing one shifts them down, and createTimeline recomputes all
 * offsets from scratch. Once isPrepared is set, new holders get a child source binding with event
 * listeners; enabledHolders and holderByPeriod decide which bindings stay enabled. Holders marked
 * removed are released only after their last media period is gone.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;

public final class MediaSourceList {
    public final Allocator allocator;
    public final PlayerId playerId;
    /**
     * Replaced whenever a non-empty batch is added.
     */
    public Permutation shuffleOrder;
    /**
     * Maps each live media period, by identity, to its holder. Whether this map is empty decides
     * how newly added holders are treated.
     */
    public final IdentityHashMap holderByPeriod;
    public final HashMap holderById;
    /**
     * Playlist order. Each holder's offset equals the sum of the period counts of the holders
     * before it.
     */
    public final ArrayList holders;
    public final AnalyticsCollector analyticsCollector;
    public final HandlerWrapper handlerWrapper;
    /**
     * One binding (source, caller, event listener) per prepared holder. It exists from
     * prepareChildSource until maybeRemoveHolder releases it.
     */
    public final HashMap childSources;
    public final HashSet enabledHolders;
    public boolean isPrepared;
    public TransferListener transferListener;

    public MediaSourceList(PlayerId playerId, AnalyticsCollector analyticsCollector, HandlerWrapper handlerWrapper, Allocator allocator) {
        this.allocator = allocator;
        this.playerId = playerId;
        this.shuffleOrder = new Permutation();
        this.holderByPeriod = new IdentityHashMap();
        this.holderById = new HashMap();
        this.holders = new ArrayList();
        this.analyticsCollector = analyticsCollector;
        this.handlerWrapper = handlerWrapper;
        this.childSources = new HashMap();
        this.enabledHolders = new HashSet();
    }

    /**
     * Inserts newHolders starting at index and returns a fresh timeline. For example, with A (3
     * periods, offset 0) and B (2 periods, offset 3), inserting C (4 periods) at 1 gives C offset
     * 0 + 3 = 3 and shifts B to 3 + 4 = 7. An empty batch leaves the shuffle order untouched but
     * still returns a rebuilt timeline.
     */
    public final MediaTimeline addMediaSources(int index, ArrayList newHolders, Permutation shuffleOrder) {
        if (!newHolders.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int insertIndex = index; insertIndex < newHolders.size() + index; ++insertIndex) {
                MediaSourceHolder holder = (MediaSourceHolder) newHolders.get(insertIndex - index);
                ArrayList mediaSourceHolders = this.holders;
                if (insertIndex > 0) {
                    final MediaSourceHolder previousHolder = (MediaSourceHolder) mediaSourceHolders.get(insertIndex - 1);
                    // The new holder starts right after its predecessor, and its removed flag and
                    // period set are reset so a reused holder starts clean.
                    holder.offset = previousHolder.source.info.timeline.getPeriodCount() + previousHolder.offset;
                    holder.isRemoved = false;
                    holder.mediaPeriods.clear();
                } else {
                    holder.offset = 0;
                    holder.isRemoved = false;
                    holder.mediaPeriods.clear();
                }
                final int periodCount = holder.source.info.timeline.getPeriodCount();
                // Runs before the insert, so every holder at or after insertIndex moves up by the
                // new holder's period count.
                for (int j = insertIndex; j < mediaSourceHolders.size(); ++j) {
                    ((MediaSourceHolder) mediaSourceHolders.get(j)).offset += periodCount;
                }
                mediaSourceHolders.add(insertIndex, holder);
                this.holderById.put(holder.id, holder);
                // Unprepared lists only record the holder; its child source is prepared later.
                if (this.isPrepared) {
                    this.prepareChildSource(holder);
                    // With no live periods the new holder joins the enabled set. Otherwise its
                    // source is disabled right after preparing and it stays out of enabledHolders.
                    if (this.holderByPeriod.isEmpty()) {
                        this.enabledHolders.add(holder);

                    } else {
                        MediaSourceAndListener binding = (MediaSourceAndListener) this.childSources.get(holder);
                        if (binding != null) {
                            binding.source.disable(binding.caller);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    public final MediaTimeline createTimeline() {
        ArrayList mediaSourceHolders = this.holders;
        // An empty playlist returns the shared EMPTY timeline without touching any offsets.
        if (mediaSourceHolders.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int offset = 0;
        // Offsets are rewritten cumulatively: period counts 3, 2 and 4 give offsets 0, 3 and 5.
        for (int i = 0; i < mediaSourceHolders.size(); ++i) {
            MediaSourceHolder holder = (MediaSourceHolder) mediaSourceHolders.get(i);
            holder.offset = offset;
            offset += holder.source.info.timeline.getPeriodCount();
        }
        return new PlaylistTimeline(mediaSourceHolders, this.shuffleOrder);
    }

    /**
     * Disables enabled holders that have no live periods and drops them from the enabled set.
     * Holders still serving periods stay enabled.
     */
    public final void disableUnusedHolders() {
        Iterator it = this.enabledHolders.iterator();
        while (it.hasNext()) {
            MediaSourceHolder holder = (MediaSourceHolder) it.next();
            // Removal goes through the iterator so the set can shrink during the loop.
            if (holder.mediaPeriods.isEmpty()) {
                MediaSourceAndListener binding = (MediaSourceAndListener) this.childSources.get(holder);
                if (binding != null) {
                    binding.source.disable(binding.caller);
                }
                it.remove();

            }
        }
    }

    /**
     * Releases a holder only when it is marked removed and has no periods left. The holder must
     * have been prepared, otherwise requireNonNull throws.
     */
    public final void maybeRemoveHolder(MediaSourceHolder holder) {
        if (holder.isRemoved && holder.mediaPeriods.isEmpty()) {
            MediaSourceAndListener binding = (MediaSourceAndListener) this.childSources.remove(holder);
            Objects.requireNonNull(binding);
            binding.source.releaseSource(binding.caller);
            binding.source.removeEventListener(binding.eventListener);
            binding.source.removeDrmEventListener(binding.eventListener);
            // The holder is dropped from the enabled set so disableUnusedHolders no longer sees
            // it.
            this.enabledHolders.remove(holder);
        }
    }

    /**
     * Each preparation creates a new caller and a new event listener and records them as the
     * holder's binding before any events can arrive.
     */
    public final void prepareChildSource(MediaSourceHolder holder) {
        MaskingMediaSource source = holder.source;
        MediaSourceCaller caller = new MediaSourceCaller(this);
        ForwardingEventListener eventListener = new ForwardingEventListener(this, holder);
        this.childSources.put(holder, new MediaSourceAndListener(source, caller, eventListener));
        // Handlers use the calling thread's looper, or the main looper when that thread has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper, null);
        Objects.requireNonNull(source);
        EventList mediaEvents = source.mediaEvents;
        Objects.requireNonNull(mediaEvents);
        MediaListenerAndHandler mediaListener = new MediaListenerAndHandler();
        mediaListener.handler = handler;
        mediaListener.listener = eventListener;
        mediaEvents.listeners.add(mediaListener);
        Looper drmLooper = Looper.myLooper();
        if (drmLooper == null) {
            drmLooper = Looper.getMainLooper();
        }
        Handler drmHandler = new Handler(drmLooper, null);
        EventList drmEvents = source.drmEvents;
        Objects.requireNonNull(drmEvents);
        DrmListenerAndHandler drmListener = new DrmListenerAndHandler();
        drmListener.handler = drmHandler;
        drmListener.listener = eventListener;
        drmEvents.listeners.add(drmListener);
        // Both listeners are registered before preparing, so events raised during preparation
        // reach the listener.
        source.prepareSource(caller, this.transferListener, this.allocator);
    }

    public final void removeMediaPeriod(MediaPeriod mediaPeriod) {
        IdentityHashMap holderByPeriod = this.holderByPeriod;
        // The period must be tracked; an unknown period makes requireNonNull throw.
        MediaSourceHolder holder = (MediaSourceHolder) holderByPeriod.remove(mediaPeriod);
        Objects.requireNonNull(holder);
        holder.source.releasePeriod(mediaPeriod);
        holder.mediaPeriods.remove(((MaskingMediaPeriod) mediaPeriod).sourceKey);
        // Unused holders are disabled only while other periods remain.
        if (!holderByPeriod.isEmpty()) {
            disableUnusedHolders();
        }
        // A holder already marked removed is released here once this was its last period.
        maybeRemoveHolder(holder);
    }

    /**
     * Removes the holders in [fromIndex, toIndex), working from the end so lower indexes stay valid. When toIndex <=
     * fromIndex nothing is removed.
     */
    public final void removeMediaSourceRange(int fromIndex, int toIndex) {
        for (int index = toIndex - 1; index >= fromIndex; index--) {
            ArrayList mediaSourceHolders = this.holders;
            MediaSourceHolder holder = (MediaSourceHolder) mediaSourceHolders.remove(index);
            this.holderById.remove(holder.id);
            // Later holders move down by the removed period count. For example, offsets 0, 3, 7
            // with counts 3, 4, 2 become 0, 3 after removing index 1.
            int offsetShift = -holder.source.info.timeline.getPeriodCount();
            for (int j = index; j < mediaSourceHolders.size(); j++) {
                ((MediaSourceHolder) mediaSourceHolders.get(j)).offset += offsetShift;
            }
            holder.isRemoved = true;
            // Unprepared holders are only marked removed, since they have no binding to release.
            if (this.isPrepared) {
                maybeRemoveHolder(holder);
            }
        }
    }
}
