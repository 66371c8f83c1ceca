/*
 * Reads a data source fully into a byte array. load opens the source, appends each read to a
 * growing buffer, and on a normal finish copies exactly the bytes read into result. cancelLoad
 * sets a volatile flag that another thread may set, and the read loop checks it before each read,
 * so a cancelled load stops early.
 */
package app.player;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayLoader extends MediaChunk
{
    public volatile boolean cancelled;
    public byte[] buffer;
    public byte[] result;

    @Override
    public final void load() throws IOException
    {
        try
        {
            dataSource.open(dataSpec);
            int limit = 0, bytesRead = 0;
            // Reads in 16 KiB steps until end of input (-1), growing the buffer as needed.
            while (bytesRead != -1 && !cancelled)
            {
                byte[] current = buffer;
                // The buffer grows by one 16384-byte step whenever fewer than 16384 bytes are free
                // past limit, so the next read always fits. From the empty start it grows from 0
                // to 16384; after a 10000-byte read, the next pass grows it to 32768.
                if (current.length < limit + 16384)
                    buffer = Arrays.copyOf(current, current.length + 16384);
                bytesRead = dataSource.read(buffer, limit, 16384);
                if (bytesRead != -1)
                    limit += bytesRead;
            }
            // A cancelled load leaves result untouched instead of storing a partial copy.
            if (!cancelled)
                result = Arrays.copyOf(buffer, limit);
        }
        finally
        {
            // Runs whether reading finished, was cancelled or threw, so the source is closed in
            // each case.
            SourceCloser.closeQuietly(dataSource);
        }
    }

    @Override
    public final void cancelLoad()
    {
        cancelled = true;
    }
    
    public ByteArrayLoader(UpstreamSource dataSource, SourceSpec dataSpec, int trackType, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs)
    {
        super(dataSource, dataSpec, trackType, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        // Starts empty; load grows it as it reads.
        buffer = PlatformUtil.EMPTY_BYTES;
    }
}
