/*
 * Exercises TrimmingAudioProcessor on one block of four 16-bit mono frames. The trimming helper
 * configures, flushes and queues the bytes, and each test then reads what getOutput hands back.
 * Frames at the start are dropped, and frames at the end are held back until end of stream. After
 * a reconfiguration, end of stream counts the held end as trimmed instead of outputting it.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: PlatformUtil reads the SDK level.
@RunWith(RobolectricTestRunner.class)
public class TrimmingAudioProcessorTest {
    // 16-bit mono PCM: encoding 2, two bytes a frame
    private static final AudioFormatSpec PCM16_MONO = new AudioFormatSpec(2, 2);

    /**
     * Copies what is left in the buffer and advances its position, so the same output is not read
     * twice.
     */
    private static byte[] drain(ByteBuffer output) {
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        return bytes;
    }

    private static TrimmingAudioProcessor trimming(int startFrames, int endFrames) throws Exception {
        TrimmingAudioProcessor processor = new TrimmingAudioProcessor();
        processor.trimStartFrames = startFrames;
        processor.trimEndFrames = endFrames;
        // configure has to accept the format before flush and queueInput; the eight bytes below
        // are four frames of two bytes each.
        assertSame(PCM16_MONO, processor.configure(PCM16_MONO));
        processor.flush(PCM16_MONO);
        processor.queueInput(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}));
        return processor;
    }

    @Test
    public void dropsTheStartAndHoldsTheEndUntilDrained() throws Exception {
        TrimmingAudioProcessor processor = trimming(1, 1);
        // Frame 1,2 is trimmed and frame 7,8 is held back, leaving 3,4,5,6.
        assertArrayEquals(new byte[] {3, 4, 5, 6}, drain(processor.getOutput()));
        assertEquals(1, processor.trimmedFrameCount);
        processor.endOfStream();
        // The processor is not ended while the held frame is still to be read.
        assertFalse(processor.isEnded());
        assertArrayEquals(new byte[] {7, 8}, drain(processor.getOutput()));
        assertTrue(processor.isEnded());
    }

    @Test
    public void endOfStreamAfterAReconfigurationTrimsTheHeldEnd() throws Exception {
        TrimmingAudioProcessor processor = trimming(0, 2);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, drain(processor.getOutput()));
        // After reconfiguring, end of stream counts the two held frames as trimmed and outputs
        // nothing.
        processor.configure(PCM16_MONO);
        processor.endOfStream();
        assertEquals(2, processor.trimmedFrameCount);
        assertEquals(0, processor.getOutput().remaining());
        assertTrue(processor.isEnded());
    }

    @Test
    public void configureAcceptsOnly16BitPcmAndNeedsSomethingToTrim() throws Exception {
        assertThrows(UnhandledFormatException.class, () -> new TrimmingAudioProcessor().configure(new AudioFormatSpec(4, 4)));
        // Encoding 4 is refused, and with start and end trim both zero, configure reports NOT_SET.
        assertSame(AudioFormatSpec.NOT_SET, new TrimmingAudioProcessor().configure(PCM16_MONO));
    }
}
