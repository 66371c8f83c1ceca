/*
 * Checks how PtsTimestampAdjuster turns stream timestamps into output microseconds. The first
 * sample fixes the offset, so it maps to the configured start. 33-bit PTS ticks, 90,000 to a
 * second, are unwrapped toward either the nearest wrap or the following one. With THREAD_LOCAL,
 * one caller of waitForTimestamp supplies the first timestamp while other threads block until it
 * arrives.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: PlatformUtil reads the SDK level.
@RunWith(RobolectricTestRunner.class)
public class PtsTimestampAdjusterTest {
    private static final long UNSET = -9223372036854775807L;
    private static final long THREAD_LOCAL = Long.MAX_VALUE - 1;
    // 90008 ticks (about a second) before the 33-bit PTS wraps.
    private static final long LATE_PTS = 8589844584L;

    @Test
    public void firstSampleSetsTheOffsetAndUnsetPassesThrough() {
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(1_000_000);
        // UNSET comes back as it is and does not count as the first sample.
        assertEquals(UNSET, adjuster.adjustTimestamp(UNSET));
        assertFalse(adjuster.isInitialized());
        assertEquals(1_000_000, adjuster.adjustTimestamp(5_000));
        // 5,000 maps to the 1,000,000 start, so 6,000 lands 1,000 later.
        assertEquals(1_001_000, adjuster.adjustTimestamp(6_000));
        assertEquals(1_001_000, adjuster.getLastAdjustedTimestamp());
    }

    @Test
    public void rolloverPicksTheNearestWrapOrTheNextOne() {
        PtsTimestampAdjuster nearest = new PtsTimestampAdjuster(0);
        assertEquals(0, nearest.adjustTsTimestamp(LATE_PTS));
        // 90,000 after the wrap lies 90,000 + 90,008 = 180,008 ticks past LATE_PTS, which is
        // 2,000,088 µs once the fraction is dropped.
        assertEquals(2_000_088, nearest.adjustTsTimestamp(90_000));
        // a late sample from before the wrap stays before it
        assertEquals(0, nearest.adjustTsTimestamp(LATE_PTS));
        // 90,000 ticks before LATE_PTS is one second before the start.
        assertEquals(-1_000_000, nearest.adjustTsTimestamp(LATE_PTS - 90_000));

        PtsTimestampAdjuster next = new PtsTimestampAdjuster(0);
        next.adjustTsTimestampGreaterThanPreviousTimestamp(LATE_PTS);
        // This variant only moves forward, so a value below the last one is placed past the next
        // wrap. That is 2^33 − 90,000 = 8,589,844,592 ticks, or 95,442,717,688 µs after the start.
        assertEquals(95_442_717_688L, next.adjustTsTimestampGreaterThanPreviousTimestamp(LATE_PTS - 90_000));
    }

    @Test
    public void threadLocalFirstTimestampIsTakenAndAwaited() throws Exception {
        PtsTimestampAdjuster adjuster = new PtsTimestampAdjuster(THREAD_LOCAL);
        Thread waiter = new Thread(() -> {
            try {
                adjuster.waitForTimestamp(0, false);
            } catch (InterruptedException ignored) {
            }
        });
        waiter.start();
        // Polls for up to five seconds until the waiter blocks, before the timestamp is supplied.
        for (int i = 0; i < 500 && waiter.getState() != Thread.State.WAITING; i++) {
            Thread.sleep(10);
        }
        assertEquals(Thread.State.WAITING, waiter.getState());
        // Supplying 500,000 as the first timestamp releases the waiter, and the next adjusted
        // sample maps to it.
        adjuster.waitForTimestamp(500_000, true);
        assertEquals(500_000, adjuster.adjustTimestamp(1_000));
        waiter.join(5_000);
        assertFalse(waiter.isAlive());
        assertTrue(adjuster.isInitialized());
    }

    @Test
    public void threadLocalModeNeedsItsMarkerAndAValue() {
        // Supplying a first timestamp needs the THREAD_LOCAL marker. Adjusting in that mode before
        // one has been supplied fails with a NullPointerException.
        assertThrows(IllegalStateException.class, () -> new PtsTimestampAdjuster(0).waitForTimestamp(0, true));
        assertThrows(NullPointerException.class, () -> new PtsTimestampAdjuster(THREAD_LOCAL).adjustTimestamp(1_000));
    }
}
