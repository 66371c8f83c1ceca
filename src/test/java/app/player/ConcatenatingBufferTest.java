/*
 * Checks how a ConcatenatingBuffer batches samples. It copies their bytes end to end and keeps the
 * first sample's time and flags and the last sample's time. It stops at a count or byte limit and
 * rejects flagged samples with an exception.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;

public class ConcatenatingBufferTest {
    /**
     * Builds a sample whose first byte holds its size, so a test can tell which sample's bytes sit
     * where; size must be at least 1 or the write to index 0 fails.
     */
    private static SampleBuffer sample(long timeUs, int flags, int size) {
        SampleBuffer sample = new SampleBuffer(1);
        sample.timeUs = timeUs;
        sample.flags = flags;
        byte[] bytes = new byte[size];
        bytes[0] = (byte) size;
        sample.data = ByteBuffer.wrap(bytes);
        return sample;
    }

    @Test
    public void appendsUntilTheCountLimit() {
        ConcatenatingBuffer batch = new ConcatenatingBuffer(2);
        batch.maxAppendCount = 2;
        assertTrue(batch.tryAppend(sample(10, 1, 2)));
        assertTrue(batch.tryAppend(sample(20, 0, 3)));
        assertFalse(batch.tryAppend(sample(30, 0, 1)));
        assertEquals(10, batch.timeUs);
        assertEquals(1, batch.flags);
        assertEquals(20, batch.lastPresentationTimeUs);
        // 2 + 3 bytes come from the two accepted samples; the refused third adds nothing.
        assertEquals(5, batch.data.position());
        // Index 2 is the first byte of the second sample, which holds that sample's size, 3.
        assertEquals(3, batch.data.get(2));
        batch.clear();
        assertFalse(batch.isNotEmpty());
    }

    @Test
    public void keepsTheBytesUnderTheLimitButAlwaysTakesTheFirst() {
        ConcatenatingBuffer batch = new ConcatenatingBuffer(2);
        batch.maxAppendCount = 10;
        assertTrue(batch.tryAppend(sample(0, 0, 3_000_000)));
        // After a 3,000,000-byte first sample, 72,001 more bytes are refused and 72,000 are
        // accepted, so the total cap here is 3,072,000 bytes.
        assertFalse(batch.tryAppend(sample(1, 0, 72_001)));
        assertTrue(batch.tryAppend(sample(1, 0, 72_000)));
        ConcatenatingBuffer big = new ConcatenatingBuffer(2);
        // An empty batch takes its first sample even when that sample alone exceeds the cap.
        assertTrue(big.tryAppend(sample(0, 0, 3_100_000)));
    }

    @Test
    public void refusesEndOfStreamAndOtherFlaggedBuffers() {
        ConcatenatingBuffer batch = new ConcatenatingBuffer(2);
        for (int flag : new int[] {4, 268435456, 1073741824}) {
            assertThrows(IllegalArgumentException.class, () -> batch.tryAppend(sample(0, flag, 1)));
        }
        // A refused sample must leave nothing behind in the batch.
        assertFalse(batch.isNotEmpty());
    }
}
