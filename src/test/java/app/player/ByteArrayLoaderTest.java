/*
 * Runs ByteArrayLoader.load against an in-memory source that serves random bytes, at most 10000
 * per read. The tests check that a full load copies every byte and grows its buffer in 16 KiB
 * steps, that a cancelled load leaves result null, and that a failing read propagates its
 * IOException. In each case the source ends up closed exactly once.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import java.io.IOException;
import java.util.Map;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: PlatformUtil reads the SDK level.
@RunWith(RobolectricTestRunner.class)
public class ByteArrayLoaderTest {
    // Serves the bytes up to 10000 at a time; can cancel the loader or fail after the first read.
    static final class Source implements UpstreamSource {
        final byte[] bytes;
        ByteArrayLoader cancelAfterFirstRead;
        boolean failAfterFirstRead;
        /**
         * Counts the bytes already served; read also uses it to tell whether a first read has
         * happened.
         */
        int position;
        int opens;
        int closes;

        Source(byte[] bytes) {
            this.bytes = bytes;
        }

        public long open(SourceSpec spec) {
            opens++;
            return bytes.length;
        }

        public int read(byte[] buffer, int offset, int length) throws IOException {
            // The first read always succeeds; failure starts with the second.
            if (position > 0 && failAfterFirstRead) {
                throw new IOException("connection lost");
            }
            if (position == bytes.length) {
                return -1;
            }
            // Capped by the caller's length, by 10000 and by what is left: 40000 bytes take four
            // reads, and a fifth returns -1.
            int count = Math.min(Math.min(length, 10_000), bytes.length - position);
            System.arraycopy(bytes, position, buffer, offset, count);
            position += count;
            // Cancelling inside read, after the copy, lets the loader see the flag before asking
            // again.
            if (cancelAfterFirstRead != null) {
                cancelAfterFirstRead.cancelLoad();
            }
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
            closes++;
        }
    }

    private static byte[] bytes(int size) {
        byte[] bytes = new byte[size];
        // A fixed seed makes the bytes the same on every run.
        new Random(7).nextBytes(bytes);
        return bytes;
    }

    private static ByteArrayLoader loader(Source source) {
        return new ByteArrayLoader(source, new SourceSpec(), 0, new TrackFormat(), 0, null, 0, 0);
    }

    @Test
    public void readsTheWholeSourceGrowingItsBufferAndClosesIt() throws Exception {
        byte[] bytes = bytes(40_000);
        Source source = new Source(bytes);
        ByteArrayLoader loader = loader(source);
        loader.load();
        assertArrayEquals(bytes, loader.result);
        // grown by 16 KiB whenever less than 16 KiB was free: at 0, 10000, 20000 and 40000 bytes
        assertEquals(65_536, loader.buffer.length);
        assertEquals(1, source.opens);
        assertEquals(1, source.closes);
    }

    @Test
    public void cancelledLoadPublishesNothing() throws Exception {
        Source source = new Source(bytes(40_000));
        ByteArrayLoader loader = loader(source);
        source.cancelAfterFirstRead = loader;
        loader.load();
        assertNull(loader.result);
        // Only the first 10000 bytes were served, so the load stopped right after the cancelling
        // read.
        assertEquals(10_000, source.position);
        assertEquals(1, source.closes);
    }

    @Test
    public void failedReadStillClosesTheSource() {
        Source source = new Source(bytes(40_000));
        source.failAfterFirstRead = true;
        ByteArrayLoader loader = loader(source);
        // The failure comes out of load instead of being stored in result.
        assertThrows(IOException.class, loader::load);
        assertNull(loader.result);
        assertEquals(1, source.closes);
    }
}
