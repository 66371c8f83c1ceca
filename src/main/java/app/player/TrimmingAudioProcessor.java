/*
 * Drops a set number of frames from the start and end of 16-bit PCM audio. configure accepts only
 * 16-bit PCM and flags a rebuild, and the next flush then sizes the end hold buffer and the count
 * of start bytes to skip. queueInput discards pending start bytes first, then outputs everything
 * except the last trimEndFrames frames, which wait in endBuffer. Held bytes are dropped at end of
 * stream only while a rebuild is pending. Otherwise getOutput emits them once the base processor
 * has ended. trimmedFrameCount counts the frames dropped.
 */
package app.player;

import android.media.AudioFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends BaseProcessor {
    public byte[] endBuffer;
    public int endBufferSize;
    public boolean reconfigurationPending;
    public int trimEndFrames;
    public int trimStartFrames;
    public int pendingTrimStartBytes;
    public long trimmedFrameCount;

    @Override
    public final AudioFormatSpec configure(AudioFormatSpec inputAudioFormat) throws UnhandledFormatException {
        if (inputAudioFormat.encoding != AudioFormat.ENCODING_PCM_16BIT) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        this.reconfigurationPending = true;
        // Returns NOT_SET when both trims are zero, and otherwise the input format unchanged. The
        // rebuild is flagged in both cases.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormatSpec.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        if (this.reconfigurationPending) {
            this.reconfigurationPending = false;
            // Sizes are in bytes. For example, 100 end frames at 4 bytes per frame give a 400-byte
            // hold buffer, and pendingTrimStartBytes is the number of start bytes still to drop.
            this.endBuffer = new byte[this.trimEndFrames * inputFormat.bytesPerFrame];
            this.pendingTrimStartBytes = this.trimStartFrames * inputFormat.bytesPerFrame;
        }
        // Every flush empties the hold buffer and discards any end bytes still held.
        this.endBufferSize = 0;
    }

    @Override
    public final void onReset() {
        this.endBuffer = PlatformUtil.EMPTY_BYTES;
    }

    @Override
    public final boolean isEnded() {
        // Reports not ended while held bytes remain, so output keeps being pulled until getOutput
        // has emitted them.
        return super.isEnded() && this.endBufferSize == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        int size;
        // Once the base processor has ended, the held tail goes out in one buffer and the hold
        // buffer is emptied.
        if (super.isEnded() && (size = this.endBufferSize) > 0) {
            ((Buffer) replaceOutputBuffer(size).put(this.endBuffer, 0, this.endBufferSize)).flip();
            this.endBufferSize = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        int min = Math.min(remaining, this.pendingTrimStartBytes);
        // Example: with 4-byte frames, 1,000 pending start bytes and a 600-byte input, all 600
        // bytes are skipped and 150 frames are counted. 400 bytes stay pending, so nothing is
        // output.
        this.trimmedFrameCount += min / inputFormat.bytesPerFrame;
        this.pendingTrimStartBytes -= min;
        ((Buffer) byteBuffer).position(position + min);
        if (this.pendingTrimStartBytes > 0) {
            return;
        }
        int toProcess = remaining - min;
        // Holds back the last bytes so the end can be trimmed
        int outputSize = (this.endBufferSize + toProcess) - this.endBuffer.length;
        ByteBuffer output = replaceOutputBuffer(outputSize);
        int fromBuffer = PlatformUtil.constrain(outputSize, 0, this.endBufferSize);
        output.put(this.endBuffer, 0, fromBuffer);
        int fromInput = PlatformUtil.constrain(outputSize - fromBuffer, 0, toProcess);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
        output.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int toBuffer = toProcess - fromInput;
        int newBufferSize = this.endBufferSize - fromBuffer;
        this.endBufferSize = newBufferSize;
        byte[] bytes = this.endBuffer;
        // Moves the held bytes not yet released to the front before the new tail is appended after
        // them.
        System.arraycopy(bytes, fromBuffer, bytes, 0, newBufferSize);
        byteBuffer.get(this.endBuffer, this.endBufferSize, toBuffer);
        this.endBufferSize += toBuffer;
        ((Buffer) output).flip();
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.reconfigurationPending) {
            int size = this.endBufferSize;
            if (size > 0) {
                // Bytes held at this point are counted as trimmed whole frames and then discarded.
                this.trimmedFrameCount += size / inputFormat.bytesPerFrame;
            }
            this.endBufferSize = 0;
        }
    }
}
