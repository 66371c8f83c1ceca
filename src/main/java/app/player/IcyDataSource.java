/*
 * Wraps another UpstreamSource and removes metadata interleaved in its bytes. After each
 * metadataIntervalBytes payload bytes, the stream carries one length byte and then that many
 * 16-byte units of metadata. read counts down the payload in bytesUntilMetadata and reads the
 * metadata block whenever the counter reaches zero. It sends non-empty blocks to the listener's
 * icyTrackOutput as one sample each, then reads payload capped at the counter.
 */
package app.player;

import com.google.common.base.Preconditions;

import android.media.MediaCodec;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Stream reader for data where a metadata block is interleaved after every metadataIntervalBytes bytes of
 * payload. Reads return only payload. Each metadata block is written to the output track as a
 * sample.
 */
public final class IcyDataSource implements UpstreamSource {
    public final int metadataIntervalBytes;
    public final byte[] oneByte;
    /**
     * Takes each metadata block; read also sets its seenIcyMetadata flag and takes timestamps from
     * it.
     */
    public final ExtractingLoadable listener;
    /**
     * Payload bytes left before the next metadata length byte. It starts at metadataIntervalBytes.
     */
    public int bytesUntilMetadata;
    public final UpstreamSource upstream;

    public IcyDataSource(UpstreamSource upstream, int metadataIntervalBytes, ExtractingLoadable listener) {
        // The interval must be positive; with zero, the counter would reset to zero and every
        // payload read would ask upstream for zero bytes.
        Preconditions.checkArgument(metadataIntervalBytes > 0);
        this.upstream = upstream;
        this.metadataIntervalBytes = metadataIntervalBytes;
        this.listener = listener;
        this.oneByte = new byte[1];
        this.bytesUntilMetadata = metadataIntervalBytes;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() {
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
        UpstreamSource source = this.upstream;
        if (this.bytesUntilMetadata == 0) {
            byte[] lengthByte = this.oneByte;
            // End of input at the length byte returns -1 and leaves the counter at zero, so the
            // next call tries the length byte again.
            if (source.read(lengthByte, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte blocks of metadata.
            int metadataLength = (lengthByte[0] & 255) << 4;
            // A length byte of 2 gives 32 metadata bytes; a zero byte means no metadata this time,
            // and only the counter is reset.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int toRead = metadataLength;
                int readOffset = 0;
                // Upstream may return fewer bytes than asked, so this loops until the block is
                // complete; end of input inside the block returns -1.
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
                    ExtractingLoadable target = this.listener;
                    long timestamp;
                    // After the first sample, the timestamp never goes below the listener's base
                    // time seekTimeUs.
                    if (target.seenIcyMetadata) {
                        timestamp = Math.max(target.period.getLargestQueuedTimestampUs(true), target.seekTimeUs);
                    } else {
                        timestamp = target.seekTimeUs;
                    }
                    int size = data.bytesLeft();
                    TrackOutput track = target.icyTrackOutput;
                    track.getClass();
                    track.sampleData(data, size, 0);
                    // Each block becomes one key-frame sample sized to the block without its
                    // padding.
                    track.sampleMetadata(timestamp, MediaCodec.BUFFER_FLAG_KEY_FRAME, size, 0, null);
                    target.seenIcyMetadata = true;
                }
            }
            this.bytesUntilMetadata = this.metadataIntervalBytes;
        }
        // Capping the read at the counter stops it crossing into the next length byte: with 100
        // bytes left and a 4096-byte request, at most 100 are read.
        int bytesRead = source.read(buffer, offset, Math.min(this.bytesUntilMetadata, length));
        if (bytesRead != -1) {
            // A -1 result leaves the counter unchanged.
            this.bytesUntilMetadata -= bytesRead;
        }
        return bytesRead;
    }
}
