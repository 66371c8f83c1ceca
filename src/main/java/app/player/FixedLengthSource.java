/*
 * Limits a response body to a declared content length. Reads go to the wrapped source, and end of
 * input is reported once that many bytes have been delivered. remaining counts down with each
 * read. completeBody runs when remaining reaches zero, when the stream ends early, or when close
 * cannot discard the rest. A body shorter than declared raises ProtocolException, and the carrier
 * is told to stop new exchanges.
 */
package app.player;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends ForwardingBodySource
{
    public long remaining;

    public FixedLengthSource(StreamCodec codec, long contentLength)
    {
        super(codec);
        remaining = contentLength;
        // A zero-length body is complete as soon as it is built, before any read.
        if (remaining == 0)
            completeBody();
    }

    @Override
    public final void close()
    {
        if (closed)
            return;
        // On close, unread bytes are drained. If draining fails, the carrier stops new exchanges
        // before the body is completed.
        if (remaining != 0 && !SourceUtils.discardRemaining(this, TimeUnit.MILLISECONDS))
        {
            codec.carrier.stopNewExchanges();
            completeBody();
        }
        closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount)
    {
        try
        {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (byteCount < 0L)
            {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            }
            if (!closed)
            {
                if (remaining == 0L) return -1L;
                // Never asks for more than remaining, so the declared length is not overrun; with
                // 100 bytes left and byteCount 8192, it requests 100.
                long read = super.read(sink, Math.min(remaining, byteCount));
                if (read == -1L)
                {
                    codec.carrier.stopNewExchanges();
                    ProtocolException e = new ProtocolException("unexpected end of stream");
                    completeBody();
                    throw e;
                }
                remaining -= read;
                if (remaining == 0L)
                    completeBody();
                return read;
            }
            throw new IllegalStateException("closed");
        }
        catch (Throwable thrown)
        {
            // Rethrows the original throwable unchanged, including the ProtocolException, even
            // though read declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions leave read() without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
