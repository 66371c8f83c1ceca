// Stands in for OkHttp's Http2Writer: writes HTTP/2 frames to the connection's sink.
package app.player;

import java.io.IOException;

import okio.BufferedSink;

public final class FrameWriter {
    public static final int TYPE_RST_STREAM = 3;
    public final BufferedSink sink;

    public FrameWriter(BufferedSink sink) {
        this.sink = sink;
    }

    // RST_STREAM: a frame header (24-bit length 4, type, no flags, stream id), then the error code.
    public synchronized void resetStream(int streamId, int errorCode) throws IOException {
        sink.writeByte(0);
        sink.writeShort(4);
        sink.writeByte(TYPE_RST_STREAM);
        sink.writeByte(0);
        sink.writeInt(streamId & 0x7fffffff);
        sink.writeInt(errorCode);
        sink.flush();
    }
}
