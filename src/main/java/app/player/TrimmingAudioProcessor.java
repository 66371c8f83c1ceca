package app.player;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Drops trimStartFrames frames at the start and holds back the last trimEndFrames frames.
 * trimmedFrameCount counts frames dropped.
 */
public final class TrimmingAudioProcessor extends BaseProcessor {
    public byte[] buffer;
    public int bufferSize;
    public boolean pendingConfigurationApplied;
    public int trimEndFrames;
    public int trimStartFrames;
    public int trimmingState;
    public long trimmedFrameCount;

    @Override
    public final AudioFormatSpec configure(AudioFormatSpec inputAudioFormat) throws UnhandledFormatException {
        // Only encoding 2 is accepted, and any other encoding throws UnhandledFormatException.
        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        this.pendingConfigurationApplied = true;
        // With nothing to trim, returns NOT_SET.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormatSpec.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        if (this.pendingConfigurationApplied) {
            this.pendingConfigurationApplied = false;
            // Sizes are in bytes. For example, 100 end frames at 4 bytes per frame give a 400-byte
            // hold buffer, and trimmingState is the number of start bytes still to drop.
            this.buffer = new byte[this.trimEndFrames * inputFormat.bytesPerFrame];
            this.trimmingState = this.trimStartFrames * inputFormat.bytesPerFrame;
        }
        this.bufferSize = 0;
    }

    @Override
    public final void onReset() {
        this.buffer = PlatformUtil.EMPTY_BYTES;
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferSize == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        int size;
        // Once the stream has ended, the held bytes go out in one final buffer.
        if (super.isEnded() && (size = this.bufferSize) > 0) {
            ((Buffer) replaceOutputBuffer(size).put(this.buffer, 0, this.bufferSize)).flip();
            this.bufferSize = 0;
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
        int min = Math.min(remaining, this.trimmingState);
        this.trimmedFrameCount += min / inputFormat.bytesPerFrame;
        this.trimmingState -= min;
        ((Buffer) byteBuffer).position(position + min);
        if (this.trimmingState > 0) {
            return;
        }
        int toProcess = remaining - min;
        // Holds back the last bytes so the end can be trimmed
        int outputSize = (this.bufferSize + toProcess) - this.buffer.length;
        ByteBuffer output = replaceOutputBuffer(outputSize);
        int fromBuffer = PlatformUtil.constrain(outputSize, 0, this.bufferSize);
        output.put(this.buffer, 0, fromBuffer);
        int fromInput = PlatformUtil.constrain(outputSize - fromBuffer, 0, toProcess);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
        output.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int toBuffer = toProcess - fromInput;
        int newBufferSize = this.bufferSize - fromBuffer;
        this.bufferSize = newBufferSize;
        byte[] bytes = this.buffer;
        // Moves the unsent held bytes to the front before the new tail is appended.
        System.arraycopy(bytes, fromBuffer, bytes, 0, newBufferSize);
        byteBuffer.get(this.buffer, this.bufferSize, toBuffer);
        this.bufferSize += toBuffer;
        ((Buffer) output).flip();
    }

    @Override
    public final void queueEndOfStream() {
        // Held bytes are counted as trimmed and discarded only when a configuration is pending.
        if (this.pendingConfigurationApplied) {
            int size = this.bufferSize;
            if (size > 0) {
                this.trimmedFrameCount += size / inputFormat.bytesPerFrame;
            }
            this.bufferSize = 0;
        }
    }
}
