// Stands in for media3's BaseAudioProcessor: input format, output buffer and end of stream of an audio processor.
package app.player;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseProcessor {
    private static final ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    public AudioFormatSpec inputFormat = AudioFormatSpec.NOT_SET;
    private ByteBuffer buffer = EMPTY;
    private ByteBuffer outputBuffer = EMPTY;
    private boolean inputEnded;

    public abstract AudioFormatSpec configure(AudioFormatSpec inputAudioFormat) throws UnhandledFormatException;

    public abstract void queueInput(ByteBuffer input);

    public void onFlush() {
    }

    /**
     * Never called here; media3's reset() calls it.
     */
    public void onReset() {
    }

    public void onQueueEndOfStream() {
    }

    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY;
    }

    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY;
        return output;
    }

    // A cleared buffer of at least size bytes that getOutput hands out next.
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    // What the audio sink calls: start a stream in the configured format, and end it.
    public final void flush(AudioFormatSpec format) {
        inputFormat = format;
        outputBuffer = EMPTY;
        inputEnded = false;
        onFlush();
    }

    public final void endOfStream() {
        inputEnded = true;
        onQueueEndOfStream();
    }
}
