/*
 * Tests okio-based body sources against in-memory buffers. One is a peeking source that reads
 * ahead without consuming its upstream. Another is a fixed-length body that stops at its declared
 * length and reports completion or failure to its stream codec and connection carrier. A third is
 * a task that cancels pushed HTTP/2 streams. A trickling Source makes data arrive in small reads,
 * so the buffering paths get exercised.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.List;
import java.util.Set;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;
import org.junit.Test;

public class HttpBodySourcesTest {
    // Hands out its text two bytes a read, so upstream's buffer fills a little at each request.
    static Source trickle(String text) {
        Buffer data = new Buffer().writeUtf8(text);
        return new Source() {
            public long read(Buffer sink, long byteCount) throws IOException {
                // Buffer.read returns -1 once the text is used up, which ends the stream.
                return data.read(sink, Math.min(byteCount, 2));
            }

            public Timeout timeout() {
                return Timeout.NONE;
            }

            public void close() {
            }
        };
    }

    @Test
    public void peekingSourceReadsAheadWithoutConsumingUpstream() throws IOException {
        BufferedSource upstream = Okio.buffer(trickle("hello"));
        PeekingSource peek = new PeekingSource(upstream);
        Buffer sink = new Buffer();
        // Reads until -1; the trickle means several reads are needed.
        while (peek.read(sink, 10) != -1) {
        }
        assertEquals("hello", sink.readUtf8());
        // The upstream still holds every byte, so peeking consumed nothing.
        assertEquals("hello", upstream.readUtf8());
    }

    @Test
    public void peekingSourceFailsOnceUpstreamWasReadOrWhenClosed() throws IOException {
        BufferedSource upstream = Okio.buffer(trickle("hello"));
        PeekingSource peek = new PeekingSource(upstream);
        Buffer sink = new Buffer();
        peek.read(sink, 1);
        // Consuming even one byte from upstream invalidates a peek opened before it.
        upstream.readByte();
        IllegalStateException used = assertThrows(IllegalStateException.class, () -> peek.read(sink, 1));
        assertEquals("Peek source is invalid because upstream source was used", used.getMessage());

        // A fresh peek, opened after that read, is closed before use.
        PeekingSource closed = new PeekingSource(upstream);
        closed.close();
        assertThrows(IllegalStateException.class, () -> closed.read(sink, 1));
        // A negative byte count is rejected before anything is read.
        assertThrows(IllegalArgumentException.class, () -> new PeekingSource(upstream).read(sink, -1));
    }

    @Test
    public void fixedLengthSourceEndsExactlyAtItsLength() throws IOException {
        StreamCodec codec = new StreamCodec(new ConnectionCarrier(), new Buffer().writeUtf8("hello world"));
        FixedLengthSource body = new FixedLengthSource(codec, 5);
        Buffer sink = new Buffer();
        // The 100-byte request is cut to the 5 bytes the body has, and reaching the end marks the
        // codec's body complete.
        assertEquals(5, body.read(sink, 100));
        assertTrue(codec.bodyComplete);
        assertEquals(-1, body.read(sink, 100));
        assertEquals("hello", sink.readUtf8());
        // Bytes past the body stay in the codec's source for whatever follows.
        assertEquals(" world", codec.source.readUtf8());
        IllegalArgumentException negative = assertThrows(IllegalArgumentException.class, () -> body.read(sink, -1));
        assertEquals("byteCount < 0: -1", negative.getMessage());
    }

    @Test
    public void fixedLengthSourceFailsOnAnEarlyEndAndRetiresTheConnection() {
        StreamCodec codec = new StreamCodec(new ConnectionCarrier(), new Buffer().writeUtf8("abc"));
        FixedLengthSource body = new FixedLengthSource(codec, 5);
        Buffer sink = new Buffer();
        assertThrows(ProtocolException.class, () -> {
            // Loops until a read fails; there is no other exit.
            while (true) {
                body.read(sink, 100);
            }
        });
        // The 3 bytes that did arrive are kept despite the failure.
        assertEquals("abc", sink.readUtf8());
        // A body that ends short leaves the connection unfit for reuse, so it takes no new
        // exchanges.
        assertTrue(codec.carrier.noNewExchanges);
        assertTrue(codec.bodyComplete);
    }

    @Test
    public void fixedLengthSourceClosedEarlyDrainsTheRestOrRetiresTheConnection() throws IOException {
        StreamCodec codec = new StreamCodec(new ConnectionCarrier(), new Buffer().writeUtf8("hello world"));
        FixedLengthSource body = new FixedLengthSource(codec, 5);
        // Closing before any read drains the 5 body bytes, and the connection stays usable.
        body.close();
        assertTrue(codec.bodyComplete);
        assertFalse(codec.carrier.noNewExchanges);
        // Only the bytes past the body are left; the drain discarded "hello".
        assertEquals(" world", codec.source.readUtf8());
        // Reads after close are refused.
        assertThrows(IllegalStateException.class, () -> body.read(new Buffer(), 1));

        StreamCodec shortCodec = new StreamCodec(new ConnectionCarrier(), new Buffer().writeUtf8("abc"));
        // With only 3 of 5 bytes available the drain cannot finish, so the connection is retired
        // instead.
        new FixedLengthSource(shortCodec, 5).close();
        assertTrue(shortCodec.carrier.noNewExchanges);
        assertTrue(shortCodec.bodyComplete);
    }

    @Test
    public void cancelPushTaskResetsTheStreamAndDropsItsPushRequest() throws IOException {
        Buffer frames = new Buffer();
        // The writer serializes frames into this buffer so they can be compared byte for byte.
        StreamConnection connection = new StreamConnection(PushObserver.CANCEL, new Http2Writer(frames, true));
        connection.pushRequests.addAll(Set.of(3, 5, 7));
        // -1 from runOnce means the task is not rescheduled.
        assertEquals(-1L, new CancelPushTask("push", connection, 3, List.of()).runOnce());
        assertEquals(-1L, new CancelPushTask("push", connection, 5, List.of(), true).runOnce());
        // Each run removes its stream's id from the pending pushes; 7 was never cancelled.
        assertEquals(Set.of(7), connection.pushRequests);
        // two RST_STREAM frames with CANCEL's error code 8
        assertEquals("000004030000000003" + "00000008" + "000004030000000005" + "00000008", frames.readByteString().hex());
    }
}
