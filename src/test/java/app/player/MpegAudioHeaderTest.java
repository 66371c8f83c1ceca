/*
 * Feeds 32-bit MPEG audio frame headers to one reused MpegAudioHeader and checks the fields
 * parseHeader fills in. A valid header returns true and overwrites the fields. A header with a bad
 * or reserved field returns false and leaves the fields as the last valid parse set them.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MpegAudioHeaderTest {
    @Test
    public void parsesMpeg1LayerThree() {
        MpegAudioHeader header = new MpegAudioHeader();
        assertTrue(header.parseHeader(0xFFFB9000));
        assertEquals("audio/mpeg", header.mimeType);
        assertEquals(128000, header.bitrate);
        assertEquals(44100, header.sampleRate);
        assertEquals(1152, header.samplesPerFrame);
        // 417 is 144 × 128000 / 44100 rounded down; the next header gives a frame one byte longer
        // and a single channel.
        assertEquals(417, header.frameLength);
        assertEquals(2, header.channelCount);
        assertTrue(header.parseHeader(0xFFFB92C0));
        assertEquals(418, header.frameLength);
        assertEquals(1, header.channelCount);
    }

    @Test
    public void parsesMpeg2AndMpeg25AndLayerOne() {
        MpegAudioHeader header = new MpegAudioHeader();
        assertTrue(header.parseHeader(0xFFF38000));
        assertEquals(64000, header.bitrate);
        assertEquals(22050, header.sampleRate);
        assertEquals(576, header.samplesPerFrame);
        // With half as many samples per frame the factor is 72: 72 × 64000 / 22050 rounds down to
        // 208, and 72 × 32000 / 8000 gives the 288 below.
        assertEquals(208, header.frameLength);
        assertTrue(header.parseHeader(0xFFE34800));
        assertEquals(32000, header.bitrate);
        assertEquals(8000, header.sampleRate);
        assertEquals(288, header.frameLength);
        assertTrue(header.parseHeader(0xFFFFC000));
        assertEquals("audio/mpeg-L1", header.mimeType);
        assertEquals(384000, header.bitrate);
        assertEquals(384, header.samplesPerFrame);
        assertEquals(416, header.frameLength);
    }

    @Test
    public void rejectsReservedFieldsLeavingTheLastHeader() {
        MpegAudioHeader header = new MpegAudioHeader();
        header.parseHeader(0xFFFB9000);
        // bad sync, reserved version, reserved layer, bitrate index 0 and 15, sample rate index 3
        for (int bad : new int[] {0xFFDB9000, 0xFFEB9000, 0xFFF99000, 0xFFFB0000, 0xFFFBF000, 0xFFFB9C00}) {
            assertFalse(header.parseHeader(bad));
            assertEquals(128000, header.bitrate);
            assertEquals(44100, header.sampleRate);
            assertEquals(417, header.frameLength);
            // The version field, like the others, is left as the first header set it.
            assertEquals(3, header.version);
        }
    }
}
