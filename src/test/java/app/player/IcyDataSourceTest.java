/*
 * Checks that IcyDataSource strips ICY metadata blocks out of a byte stream and hands only the
 * payload back to the reader. Each non-empty metadata text is written as a sample to the
 * loadable's track output. stream() builds the input from payload strings, raw bytes and metadata
 * texts. It is served three bytes at a time, so block boundaries fall inside reads.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class IcyDataSourceTest {
    // Serves the bytes at most three at a time, as a network source may.
    static final class BytesSource implements UpstreamSource {
        final byte[] bytes;
        /**
         * Index of the next byte to serve; once it reaches the array's end, reads return -1.
         */
        int position;

        BytesSource(byte[] bytes) {
            this.bytes = bytes;
        }

        public long open(SourceSpec spec) {
            return bytes.length;
        }

        public int read(byte[] buffer, int offset, int length) {
            if (position == bytes.length) {
                return -1;
            }
            // At most three bytes a call, and never past the end.
            int count = Math.min(Math.min(length, 3), bytes.length - position);
            System.arraycopy(bytes, position, buffer, offset, count);
            position += count;
            return count;
        }

        public void addTransferListener(TransferListener listener) {
        }

        public Uri getUri() {
            return null;
        }

        public Map getResponseHeaders() {
            return null;
        }

        public void close() {
        }
    }

    // Keeps each sample's text and time.
    static final class Samples implements TrackOutput {
        final List<String> texts = new ArrayList<>();
        final List<Long> times = new ArrayList<>();
        String pending;

        public void sampleData(ParsableBytes data, int length, int sampleDataPart) {
            // Decodes the written bytes as UTF-8 and moves the reader's position past them.
            pending = new String(data.data, data.position, length, StandardCharsets.UTF_8);
            data.position += length;
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            // The text written just before this call becomes the sample's text.
            texts.add(pending);
            times.add(timeUs);
        }
    }

    private static byte[] stream(Object... parts) {
        // Strings are written as UTF-8, byte arrays as they are, and one-element String arrays as
        // metadata blocks.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof String) {
                out.writeBytes(((String) part).getBytes(StandardCharsets.UTF_8));
            } else if (part instanceof byte[]) {
                out.writeBytes((byte[]) part);
            } else {
                // a metadata block of the given text, zero-padded to 16 bytes
                byte[] block = new byte[17];
                // A length byte of 1 announces one 16-byte unit of metadata; a text longer than 16
                // bytes would overflow the block.
                block[0] = 1;
                byte[] text = ((String[]) part)[0].getBytes(StandardCharsets.UTF_8);
                System.arraycopy(text, 0, block, 1, text.length);
                out.writeBytes(block);
            }
        }
        return out.toByteArray();
    }

    private static IcyDataSource source(byte[] bytes, Samples samples) {
        ExtractingLoadable loadable = new ExtractingLoadable();
        // Time given to the first sample.
        loadable.seekTimeUs = 1_000;
        loadable.icyTrackOutput = samples;
        // Later samples take this value, whatever includeDisabled is.
        loadable.period = includeDisabled -> 5_000;
        // 4 payload bytes sit between metadata blocks, matching how stream() lays out the test
        // data.
        return new IcyDataSource(new BytesSource(bytes), 4, loadable);
    }

    private static String readAll(IcyDataSource source) throws Exception {
        StringBuilder payload = new StringBuilder();
        byte[] buffer = new byte[100];
        int count;
        // Reads up to 100 bytes at a time until -1; the payload is all ASCII, so decoding each
        // chunk on its own is harmless.
        while ((count = source.read(buffer, 0, buffer.length)) != -1) {
            payload.append(new String(buffer, 0, count, StandardCharsets.UTF_8));
        }
        return payload.toString();
    }

    @Test
    public void readsPayloadOnlyAndWritesEachMetadataBlockAsASample() throws Exception {
        Samples samples = new Samples();
        // an all-padding block and an empty one (length byte 0) give no sample
        byte[] bytes = stream("abcd", new String[] {"StreamTitle='A'"}, "efgh", new String[] {""}, "ijkl", new byte[] {0},
                "mnop", new String[] {"t=2"}, "qr");
        // Every metadata block is removed, leaving only the 18 payload letters.
        assertEquals("abcdefghijklmnopqr", readAll(source(bytes, samples)));
        // Only the two texts with content become samples.
        assertEquals(List.of("StreamTitle='A'", "t=2"), samples.texts);
        // the first sample takes the loadable's time, later ones the largest queued time
        assertEquals(List.of(1_000L, 5_000L), samples.times);
    }

    @Test
    public void truncatedMetadataEndsTheStreamAndZeroChunksAreRefused() throws Exception {
        byte[] bytes = stream("abcd", new String[] {"cut"});
        Samples samples = new Samples();
        // The first 10 bytes keep "abcd", the length byte and 5 of the 16 metadata bytes, so the
        // block is cut short.
        IcyDataSource source = source(Arrays.copyOf(bytes, 10), samples);
        assertEquals("abcd", readAll(source));
        // A block that is cut short writes no sample.
        assertEquals(0, samples.texts.size());
        // A chunk size of 0 is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new IcyDataSource(new BytesSource(bytes), 0, new ExtractingLoadable()));
    }
}
