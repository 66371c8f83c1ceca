/*
 * Drives a MediaSourceList directly. It checks how the list stacks period offsets as holders are
 * inserted and removed, and when it prepares, enables and releases a holder's source. Each holder
 * wraps a masking source over a timeline with a chosen number of periods, so offsets are running
 * sums of those counts. The assertions read the list's own fields, such as holders, shuffle order
 * and lookup maps.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceListTest {
    private static MediaSourceHolder holder(int periods) {
        return new MediaSourceHolder(new MaskingMediaSource(new MediaTimeline(periods)));
    }

    private static MediaSourceList list() {
        return new MediaSourceList(new PlayerId(), new AnalyticsCollector(), new HandlerWrapper(), new Allocator());
    }

    private static Permutation shuffle(int length) {
        // A fixed seed keeps the shuffle order the same on every run.
        return new Permutation(new Random(1)).extend(length);
    }

    @Test
    public void addsRemovesAndOffsetsHolders() {
        MediaSourceList list = list();
        MediaSourceHolder two = holder(2);
        MediaSourceHolder three = holder(3);
        MediaSourceHolder four = holder(4);
        Permutation order = shuffle(2);
        // Two plus three periods give a five-period timeline, and the list keeps the passed
        // shuffle order as the very same object.
        assertEquals(5, list.addMediaSources(0, new ArrayList<>(List.of(two, three)), order).getPeriodCount());
        assertSame(order, list.shuffleOrder);
        assertEquals(0, two.offset);
        // An offset is the total period count of all holders before it: 0 for the first, 2 after
        // the two-period one.
        assertEquals(2, three.offset);
        // a 4-period source inserted at index 1 starts at 2 and moves the 3-period one to 6
        PlaylistTimeline timeline = (PlaylistTimeline) list.addMediaSources(1, new ArrayList<>(List.of(four)), shuffle(3));
        assertEquals(9, timeline.getPeriodCount());
        assertEquals(List.of(two, four, three), timeline.holders);
        assertEquals(2, four.offset);
        assertEquals(6, three.offset);
        // removing the 2-period holder at 0 moves the next one from 2 to 0
        list.removeMediaSourceRange(0, 1);
        assertEquals(0, four.offset);
        assertEquals(4, three.offset);
        // The removed holder is flagged and dropped from the id lookup.
        assertTrue(two.isRemoved);
        assertFalse(list.holderById.containsKey(two.id));
        // an empty addition keeps the shuffle order; an empty list gives the empty timeline
        Permutation kept = list.shuffleOrder;
        list.addMediaSources(0, new ArrayList<>(), shuffle(1));
        assertSame(kept, list.shuffleOrder);
        list.removeMediaSourceRange(0, 2);
        // With no holders left, createTimeline returns the shared EMPTY instance.
        assertSame(MediaTimeline.EMPTY, list.createTimeline());
    }

    @Test
    public void releasesARemovedHolderOnlyWhenItsLastPeriodGoes() {
        MediaSourceList list = list();
        // With the list marked prepared, each holder added from here on has its source prepared at
        // once.
        list.isPrepared = true;
        MediaSourceHolder playing = holder(1);
        list.addMediaSources(0, new ArrayList<>(List.of(playing)), shuffle(1));
        MaskingMediaSource source = playing.source;
        // Preparing registers one caller, one media listener and one DRM listener on the source.
        assertEquals(1, source.preparedCallers.size());
        assertEquals(1, source.mediaEvents.listeners.size());
        assertEquals(1, source.drmEvents.listeners.size());
        // DRM events are dispatched on this thread's looper, like media events
        assertSame(Looper.myLooper(), ((DrmListenerAndHandler) source.drmEvents.listeners.get(0)).handler.getLooper());
        assertTrue(list.enabledHolders.contains(playing));
        // Simulates a period created from this holder by filling both the list's period map and
        // the holder's own period list.
        MaskingMediaPeriod period = new MaskingMediaPeriod("period");
        list.holderByPeriod.put(period, playing);
        playing.mediaPeriods.add(period.sourceKey);
        // a holder added while a period plays is prepared but disabled
        MediaSourceHolder next = holder(1);
        list.addMediaSources(1, new ArrayList<>(List.of(next)), shuffle(2));
        assertEquals(1, next.source.preparedCallers.size());
        assertTrue(next.source.enabledCallers.isEmpty());

        list.removeMediaSourceRange(0, 1);
        // The holder is out of the list but still owns a period, so its source stays prepared.
        assertEquals(1, source.preparedCallers.size());
        list.removeMediaPeriod(period);
        // Removing the last period releases it on the source, and the whole source goes too:
        // callers, listeners, child-source entry and enabled state.
        assertEquals(List.of(period), source.releasedPeriods);
        assertTrue(source.preparedCallers.isEmpty());
        assertTrue(source.mediaEvents.listeners.isEmpty());
        assertTrue(source.drmEvents.listeners.isEmpty());
        assertFalse(list.childSources.containsKey(playing));
        assertFalse(list.enabledHolders.contains(playing));
        // Removing a period that was already removed is not tolerated.
        assertThrows(NullPointerException.class, () -> list.removeMediaPeriod(period));
    }
}
