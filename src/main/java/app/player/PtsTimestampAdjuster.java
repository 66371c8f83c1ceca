/*
 * Maps stream timestamps to output timestamps by adding one offset, fixed by the first sample
 * adjusted. The two TS methods unwrap 33-bit 90 kHz PTS values against the last sample, scale them
 * to microseconds and pass them to adjustTimestamp. adjustTimestamp sets the offset on first use
 * and calls notifyAll. All methods synchronize on the instance. In the thread-local marker mode,
 * waitForTimestamp either stores this thread's first timestamp or blocks until another thread sets
 * the offset. reset starts over, and a first timestamp of Long.MAX_VALUE fixes the offset at 0.
 */
package app.player;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

public final class PtsTimestampAdjuster {
    /**
     * 2^33, the size of the range of a 33-bit PTS counter.
     */
    private static final long MAX_PTS_PLUS_ONE = 8589934592L;
    public long firstTimestamp;
    public long timestampOffset;
    public long lastSampleTimestamp;
    /**
     * Holds a per-thread first timestamp for the marker mode, filled by waitForTimestamp.
     */
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal<>();

    public PtsTimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public final synchronized long adjustTimestamp(long timeUs) {
        // The unset marker passes through unchanged and does not set the offset.
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            long first = this.firstTimestamp;
            // This marker means the first timestamp comes from the calling thread
            if (first == 9223372036854775806L) {
                Long threadTimestamp = (Long) this.threadLocalTimestamp.get();
                // Throws NullPointerException if this thread never stored a timestamp through
                // waitForTimestamp.
                threadTimestamp.getClass();
                first = threadTimestamp;
            }
            // Example: a first timestamp of 1,000,000 µs and a first sample at 5,000 give an
            // offset of 995,000. That sample maps to 1,000,000, and later samples keep their
            // spacing.
            this.timestampOffset = first - timeUs;
            notifyAll();
        }
        this.lastSampleTimestamp = timeUs;
        return timeUs + this.timestampOffset;
    }

    public final synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastSampleTimestamp;
        if (last != -9223372036854775807L) {
            // Converts the last sample back to 90 kHz ticks, rounding down, so it can be compared
            // in the same units.
            long lastPts = PlatformUtil.scaleLargeValue(last, 90000L, 1000000L, RoundingMode.DOWN);
            // Picks the 33-bit wrap closest to the last timestamp
            long wrapCount = (MAX_PTS_PLUS_ONE / 2 + lastPts) / MAX_PTS_PLUS_ONE;
            // Example: with lastPts just below 2^33, wrapCount is 1, so an incoming 100 could be
            // 100 or 2^33+100. The second is nearer to the last value, so it is chosen.
            long previousWrap = (wrapCount - 1L) * MAX_PTS_PLUS_ONE + pts90Khz;
            pts90Khz = wrapCount * MAX_PTS_PLUS_ONE + pts90Khz;
            if (Math.abs(previousWrap - lastPts) < Math.abs(pts90Khz - lastPts)) {
                pts90Khz = previousWrap;
            }
        }
        // Scales the unwrapped ticks to microseconds, rounding down, before the offset is applied.
        return adjustTimestamp(PlatformUtil.scaleLargeValue(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustTsTimestampGreaterThanPreviousTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastSampleTimestamp;
        if (last != -9223372036854775807L) {
            long lastPts = PlatformUtil.scaleLargeValue(last, 90000L, 1000000L, RoundingMode.DOWN);
            // Picks the first 33-bit wrap that is not before the last timestamp
            long wrapCount = lastPts / MAX_PTS_PLUS_ONE;
            // Example: with lastPts at 2^33+50, wrapCount is 1. An incoming 60 stays at 2^33+60,
            // but an incoming 40 moves to 2·2^33+40, so time never goes back.
            long sameWrap = wrapCount * MAX_PTS_PLUS_ONE + pts90Khz;
            pts90Khz = (wrapCount + 1L) * MAX_PTS_PLUS_ONE + pts90Khz;
            if (sameWrap >= lastPts) {
                pts90Khz = sameWrap;
            }
        }
        return adjustTimestamp(PlatformUtil.scaleLargeValue(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getLastAdjustedTimestamp() {
        long first;
        // After a sample, the last sample adjusted by the offset.
        if (this.lastSampleTimestamp != -9223372036854775807L) {
            return this.lastSampleTimestamp + this.timestampOffset;
        }
        first = this.firstTimestamp;
        // Before one, both marker values report as unset, and any other value returns firstTimestamp.
        return (first == Long.MAX_VALUE || first == 9223372036854775806L) ? -9223372036854775807L : first;
    }

    public final synchronized boolean isInitialized() {
        // The offset holds the unset marker until the first sample is adjusted, or until a reset
        // with Long.MAX_VALUE.
        return this.timestampOffset != -9223372036854775807L;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.firstTimestamp = firstSampleTimestampUs;
        // With Long.MAX_VALUE the offset is 0 at once, so timestamps pass through unchanged. Any
        // other value waits for the first sample. Clearing lastSampleTimestamp disables unwrapping
        // until that sample arrives.
        this.timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
    }

    public final synchronized void waitForTimestamp(long timestamp, boolean needsThreadLocal) throws InterruptedException {
        // Valid only in the thread-local marker mode. Any other first timestamp throws
        // IllegalStateException.
        Preconditions.checkState(this.firstTimestamp == 9223372036854775806L);
        if (isInitialized()) {
            return;
        }
        // This thread stores its own first timestamp and returns without waiting, so its own
        // adjustTimestamp call can then set the offset.
        if (needsThreadLocal) {
            this.threadLocalTimestamp.set(timestamp);
            return;
        }
        while (!isInitialized()) {
            // wait releases the monitor until adjustTimestamp calls notifyAll, and the loop checks
            // again after every wakeup.
            wait();
        }
    }
}
