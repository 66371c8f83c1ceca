/*
 * Reads ahead in an upstream okio buffer without consuming it, copying bytes from a private
 * position that only moves forward. The constructor captures the buffer's head segment and its
 * pos. Every read checks that they are unchanged, and reading upstream in the meantime makes the
 * peek throw.
 */
package app.player;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekingSource implements Source {
    public final Buffer buffer;
    public boolean closed;
    public final BufferedSource upstream;
    public Segment expectedSegment;
    public int expectedSegmentPos;
    public long position;

    public PeekingSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        Segment segment = buffer.head;
        this.expectedSegment = segment;
        // An empty buffer has no head yet, so -1 marks that no segment was captured.
        this.expectedSegmentPos = segment != null ? segment.pos : -1;
    }

    @Override
    public final void close() {
        // Only this view is closed; upstream stays open.
        this.closed = true;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (!closed) {
            Segment segment = this.expectedSegment;
            if (segment != null) {
                Segment upstreamHead = this.buffer.head;
                boolean valid = false;
                // The peek stays valid only while upstream's head segment and its pos are the
                // same as when they were captured.
                if (segment == upstreamHead) {
                    Intrinsics.checkNotNull(upstreamHead);
                    valid = this.expectedSegmentPos == upstreamHead.pos;
                }
                if (!valid) {
                    throw new IllegalStateException("Peek source is invalid because upstream source was used");
                }
            }
            // A zero-byte read still passes the validity check before returning 0.
            if (byteCount == 0L) {
                return 0L;
            }
            // Asks upstream to buffer at least one byte past position; if it cannot, the read
            // reports end of stream with -1.
            if (!this.upstream.request(this.position + 1L)) {
                return -1L;
            }
            // When the buffer was empty at construction, the head is captured after the first
            // successful request.
            if (this.expectedSegment == null) {
                Segment current = this.buffer.head;
                if (current != null) {
                    this.expectedSegment = current;
                    this.expectedSegmentPos = current.pos;
                }
            }
            // Copies at most what is buffered beyond position: with 10 bytes buffered, position 8
            // and byteCount 5, it copies 2.
            long toCopy = Math.min(byteCount, this.buffer.size() - this.position);
            this.buffer.copyTo(sink, this.position, toCopy);
            this.position += toCopy;
            return toCopy;
        } else {
            throw new IllegalStateException("closed");
        }
    }
}
