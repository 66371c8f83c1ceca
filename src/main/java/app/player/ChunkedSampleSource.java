package app.player;

import com.google.common.base.Preconditions;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Stream reader for data where a metadata block is interleaved after every chunkSize bytes of
 * payload. Reads return only payload. Each metadata block is written to the output track as a
 * sample.
 */
public final class ChunkedSampleSource implements UpstreamSource {
    public final int chunkSize;
    public final byte[] oneByte;
    public final ExtractingLoadable output;
    /**
     * Payload bytes left before the next metadata length byte. It starts at chunkSize.
     */
    public int remaining;
    public final UpstreamSource upstream;

    public ChunkedSampleSource(UpstreamSource upstream, int chunkSize, ExtractingLoadable output) {
        // A chunk size of zero would expect a length byte before every read, so it is rejected.
        Preconditions.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.output = output;
        this.oneByte = new byte[1];
        this.remaining = chunkSize;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() {
        // Opening and closing are not supported here. They belong to whoever owns the upstream.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(SourceSpec spec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int remaining = this.remaining;
        UpstreamSource source = this.upstream;
        // At a chunk boundary, the metadata is consumed before any payload. End of stream here
        // ends the read.
        if (remaining == 0) {
            byte[] lengthByte = this.oneByte;
            if (source.read(lengthByte, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte blocks of metadata.
            int metadataLength = (lengthByte[0] & 255) << 4;
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int toRead = metadataLength;
                int readOffset = 0;
                // Upstream may return fewer bytes than asked for, so reading loops until the whole
                // block is in. A truncated block ends the stream.
                while (toRead > 0) {
                    int bytesRead = source.read(metadata, readOffset, toRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    readOffset += bytesRead;
                    toRead -= bytesRead;
                }
                // Trailing zero bytes are padding.
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                if (metadataLength > 0) {
                    ParsableBytes data = new ParsableBytes(metadata, metadataLength);
                    ExtractingLoadable target = this.output;
                    long timestamp;
                    // After the first sample, the timestamp never goes below the output's base
                    // time seekTimeUs.
                    if (target.seenIcyTrackOutput) {
                        timestamp = Math.max(target.period.getLargestQueuedTimestampUs(true), target.seekTimeUs);
                    } else {
                        timestamp = target.seekTimeUs;
                    }
                    int size = data.bytesLeft();
                    TrackOutput track = target.icyTrackOutput;
                    track.getClass();
                    track.sampleData(data, size, 0);
                    track.sampleMetadata(timestamp, 1, size, 0, null);
                    target.seenIcyTrackOutput = true;
                }
            }
            // The counter is reset even when the block was empty or all padding.
            this.remaining = this.chunkSize;
        }
        // A read never crosses the next metadata boundary, so one call may return less than
        // length.
        int bytesRead = source.read(buffer, offset, Math.min(this.remaining, length));
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }
}
