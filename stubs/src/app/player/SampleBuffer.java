// Stands in for media3's DecoderInputBuffer: a sample's bytes, time and flags.
package app.player;

import java.nio.ByteBuffer;

public class SampleBuffer {
    // 0: the buffer may not be replaced; 1: replaced by a heap buffer; 2: by a direct buffer.
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public SampleBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    // Makes room for length more bytes after the position, keeping what was written.
    public final void ensureSpaceForWrite(int length) {
        int position = data == null ? 0 : data.position();
        if (data != null && data.capacity() - position >= length) {
            return;
        }
        if (bufferReplacementMode != 1 && bufferReplacementMode != 2) {
            // A plain IllegalStateException here, where media3 throws its
            // InsufficientCapacityException subclass.
            throw new IllegalStateException("Buffer too small (" + (data == null ? 0 : data.capacity()) + " < " + (position + length) + ")");
        }
        ByteBuffer grown = bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(position + length) : ByteBuffer.allocate(position + length);
        if (data != null) {
            data.flip();
            grown.put(data);
        }
        data = grown;
    }
}
