package app.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * Keeps the ordered media source holders behind a concatenated timeline. Each holder's offset
 * equals the total period count of all holders before it; holders with 2 and 3 periods have
 * offsets 0 and 2.
 */
public final class MediaSourceList {
    public final Allocator allocator;
    public final PlayerId playerId;
    public Permutation shuffleOrder;
    public final IdentityHashMap holderByPeriod;
    public final HashMap holderById;
    public final ArrayList holders;
    public final BandwidthMeter bandwidthMeter;
    public final EventDispatcher eventDispatcher;
    public final HashMap forwardingByHolder;
    public final HashSet pendingHolders;
    public boolean isPrepared;
    public TransferListener transferListener;

    public MediaSourceList(PlayerId playerId, BandwidthMeter bandwidthMeter, EventDispatcher eventDispatcher, Allocator allocator) {
        this.allocator = allocator;
        this.playerId = playerId;
        this.shuffleOrder = new Permutation();
        this.holderByPeriod = new IdentityHashMap();
        this.holderById = new HashMap();
        this.holders = new ArrayList();
        this.bandwidthMeter = bandwidthMeter;
        this.eventDispatcher = eventDispatcher;
        this.forwardingByHolder = new HashMap();
        this.pendingHolders = new HashSet();
    }

    /**
     * Inserts the given holders starting at index and shifts the later holders. An empty list
     * leaves everything untouched, including the shuffle order, and only rebuilds the timeline.
     */
    public final MediaTimeline addMediaSources(int index, ArrayList arrayList, Permutation shuffleOrder) {
        if (!arrayList.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int size = index; size < arrayList.size() + index; ++size) {
                MediaSourceHolder holder = (MediaSourceHolder) arrayList.get(size - index);
                ArrayList mediaSourceHolders = this.holders;
                // A new holder starts right after the holder now in front of it. Inserting a
                // 4-period source at index 1, after holders of 2 and 3 periods, gives it offset 2.
                if (size > 0) {
                    final MediaSourceHolder holder2 = (MediaSourceHolder) mediaSourceHolders.get(size - 1);
                    holder.offset = holder2.source.info.timeline.getPeriodCount() + holder2.offset;
                    holder.isRemoved = false;
                    holder.mediaPeriods.clear();
                } else {
                    holder.offset = 0;
                    holder.isRemoved = false;
                    holder.mediaPeriods.clear();
                }
                final int periodCount = holder.source.info.timeline.getPeriodCount();
                // Holders at and after the insertion point are shifted before the insert, so in
                // that example the 3-period holder moves from offset 2 to 6.
                for (int i = size; i < mediaSourceHolders.size(); ++i) {
                    ((MediaSourceHolder) mediaSourceHolders.get(i)).offset += periodCount;
                }
                mediaSourceHolders.add(size, holder);
                this.holderById.put(holder.id, holder);
                // Children are prepared only once this list is prepared; before that, holders are
                // just stored.
                if (this.isPrepared) {
                    this.prepareChildSource(holder);
                    if (this.holderByPeriod.isEmpty()) {
                        this.pendingHolders.add(holder);

                    } else {
                        HolderBinding holderBinding = (HolderBinding) this.forwardingByHolder.get(holder);
                        if (holderBinding != null) {
                            holderBinding.source.disable(holderBinding.refresh);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    /**
     * Recomputes every offset from zero, so offsets come out right after any sequence of edits.
     * With no holders the shared empty timeline is returned.
     */
    public final MediaTimeline createTimeline() {
        ArrayList mediaSourceHolders = this.holders;
        if (mediaSourceHolders.isEmpty()) {
            return MediaTimeline.EMPTY;
        }
        int offset = 0;
        for (int i = 0; i < mediaSourceHolders.size(); ++i) {
            MediaSourceHolder holder = (MediaSourceHolder) mediaSourceHolders.get(i);
            holder.offset = offset;
            offset += holder.source.info.timeline.getPeriodCount();
        }
        return new ConcatenatedTimeline(mediaSourceHolders, this.shuffleOrder);
    }

    /**
     * Disables pending holders that have no live periods and drops them from the pending set.
     * Holders still serving periods stay pending.
     */
    public final void releasePendingHolders() {
        Iterator it = this.pendingHolders.iterator();
        while (it.hasNext()) {
            MediaSourceHolder holder = (MediaSourceHolder) it.next();
            if (holder.mediaPeriods.isEmpty()) {
                HolderBinding binding = (HolderBinding) this.forwardingByHolder.get(holder);
                if (binding != null) {
                    binding.source.disable(binding.refresh);
                }
                // Removing through the iterator avoids a ConcurrentModificationException on the
                // set being walked.
                it.remove();

            }
        }
    }

    /**
     * A holder is released only when it is marked removed and has no periods left. Removing a
     * source that is still playing therefore waits for its last period.
     */
    public final void maybeRemoveHolder(MediaSourceHolder holder) {
        if (holder.isRemoved && holder.mediaPeriods.isEmpty()) {
            HolderBinding forwarding = (HolderBinding) this.forwardingByHolder.remove(holder);
            // A binding exists only for holders that went through prepareChildSource; for any
            // other holder this throws NullPointerException.
            Objects.requireNonNull(forwarding);
            forwarding.source.releaseSource(forwarding.refresh);
            forwarding.source.removeEventListener(forwarding.callback);
            forwarding.source.removeDrmEventListener(forwarding.callback);
            this.pendingHolders.remove(holder);
        }
    }

    /**
     * The binding is stored before preparing, so later disable and release calls can find it.
     */
    public final void prepareChildSource(MediaSourceHolder holder) {
        MediaSource source = holder.source;
        SourceInfoRefresh forwardingEventListener = new SourceInfoRefresh(this);
        HolderCallback callback = new HolderCallback(this, holder);
        this.forwardingByHolder.put(holder, new HolderBinding(source, forwardingEventListener, callback));
        int i = PlatformUtil.sdkInt;
        // Event callbacks run on this thread's looper, or on the main looper when the thread has
        // none.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Handler handler = new Handler(myLooper, null);
        Objects.requireNonNull(source);
        EventList eventList = source.mediaEvents;
        Objects.requireNonNull(eventList);
        HandlerListener eventListenerHolder = new HandlerListener();
        eventListenerHolder.handler = handler;
        eventListenerHolder.listener = callback;
        eventList.listeners.add(eventListenerHolder);
        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        Handler drmHandler = new Handler(myLooper2, null);
        EventList eventList2 = source.drmEvents;
        Objects.requireNonNull(eventList2);
        ListenerEntry drmListenerHolder = new ListenerEntry();
        drmListenerHolder.handler = drmHandler;
        drmListenerHolder.listener = callback;
        eventList2.listeners.add(drmListenerHolder);
        // Both listeners are registered before preparing, so events raised during preparation
        // reach the callback.
        source.prepareSource(forwardingEventListener, this.transferListener, this.allocator);
    }

    /**
     * The period must have been registered in holderByPeriod; an unknown period throws
     * NullPointerException.
     */
    public final void removeMediaPeriod(MediaPeriod mediaPeriod) {
        IdentityHashMap identityHashMap = this.holderByPeriod;
        MediaSourceHolder holder = (MediaSourceHolder) identityHashMap.remove(mediaPeriod);
        Objects.requireNonNull(holder);
        holder.source.releasePeriod(mediaPeriod);
        holder.mediaPeriods.remove(((MediaPeriodImpl) mediaPeriod).sourceKey);
        // Pending holders are released only while other periods remain.
        if (!identityHashMap.isEmpty()) {
            releasePendingHolders();
        }
        maybeRemoveHolder(holder);
    }

    /**
     * Removes the holders in [i, i2), working from the end so lower indexes stay valid. When i2 <=
     * i nothing is removed.
     */
    public final void removeMediaSourceRange(int i, int i2) {
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ArrayList mediaSourceHolders = this.holders;
            MediaSourceHolder holder = (MediaSourceHolder) mediaSourceHolders.remove(i3);
            this.holderById.remove(holder.id);
            // Later holders move back by the removed period count; removing a 2-period holder at
            // offset 0 moves the next holder from offset 2 to 0.
            int periodCount = -holder.source.info.timeline.getPeriodCount();
            for (int i4 = i3; i4 < mediaSourceHolders.size(); i4++) {
                ((MediaSourceHolder) mediaSourceHolders.get(i4)).offset += periodCount;
            }
            // Release is deferred through maybeRemoveHolder until the holder has no periods.
            // Before preparation only the flag is set.
            holder.isRemoved = true;
            if (this.isPrepared) {
                maybeRemoveHolder(holder);
            }
        }
    }
}
