/*
 * Merges successive decoder input buffers into this one sample buffer. tryAppend copies each
 * incoming buffer's remaining bytes into data. The time and key-frame flag come from the first
 * buffer of a group, and lastPresentationTimeUs comes from the latest one. Appending is refused
 * once maxAppendCount is reached or the merged size would pass its byte cap. clear resets the
 * count, so the next append starts a new group.
 */
package app.player;

import com.google.common.base.Preconditions;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class ConcatenatingBuffer extends SampleBuffer {
    public int appendCount;
    public long lastPresentationTimeUs;
    public int maxAppendCount;

    public ConcatenatingBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    @Override
    public final void clear() {
        super.clear();
        this.appendCount = 0;
    }

    public final boolean isNotEmpty() {
        return this.appendCount > 0;
    }

    public final boolean tryAppend(SampleBuffer decoderInputBuffer) {
        // Buffers with either of these flags or with end of stream cannot be merged, and each
        // check throws IllegalArgumentException.
        Preconditions.checkArgument(!decoderInputBuffer.hasFlag(1073741824));
        Preconditions.checkArgument(!decoderInputBuffer.hasFlag(268435456));
        Preconditions.checkArgument(!decoderInputBuffer.hasFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM));
        // The first append of a group skips the count and size checks, so it is accepted even when
        // maxAppendCount is zero or the buffer alone exceeds the cap.
        if (isNotEmpty()) {
            if (this.appendCount >= this.maxAppendCount) {
                return false;
            }
            ByteBuffer byteBuffer = this.data;
            // Merged data is kept at or below 3,072,000 bytes
            if (decoderInputBuffer.data != null && byteBuffer != null && decoderInputBuffer.data.remaining() + byteBuffer.position() > 3072000) {
                return false;
            }
        }
        int count = this.appendCount;
        this.appendCount = count + 1;
        // count holds the value before the increment, so only the first buffer of a group sets
        // timeUs and the key-frame flag.
        if (count == 0) {
            this.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.hasFlag(MediaCodec.BUFFER_FLAG_KEY_FRAME)) {
                this.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
            }
        }
        ByteBuffer incoming = decoderInputBuffer.data;
        if (incoming != null) {
            // Grows data first so that the put below cannot overflow it.
            ensureSpaceForWrite(incoming.remaining());
            this.data.put(incoming);
        }
        this.lastPresentationTimeUs = decoderInputBuffer.timeUs;
        return true;
    }
}
