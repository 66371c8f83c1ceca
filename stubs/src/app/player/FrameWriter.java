// Stands in for OkHttp's Http2Writer: writes HTTP/2 frames to the connection's sink.
package app.player;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSink;

public final class FrameWriter {
    public static final int TYPE_RST_STREAM = 3;
    public final BufferedSink sink;

    public FrameWriter(BufferedSink sink) {
        this.sink = sink;
    }

    // RST_STREAM: a frame header (24-bit length 4, type, no flags, stream id), then the error code.
    // errorCode is OkHttp's ErrorCode as R8 passes an unboxed enum, its ordinal plus one; the frame
    // carries that constant's HTTP/2 code.
    public synchronized void resetStream(int streamId, int errorCode) throws IOException {
        sink.writeByte(0);
        sink.writeShort(4);
        sink.writeByte(TYPE_RST_STREAM);
        sink.writeByte(0);
        sink.writeInt(streamId & 0x7fffffff);
        sink.writeInt(ErrorCode.values()[errorCode - 1].getHttpCode());
        sink.flush();
    }
}
