// Stands in for media3's AsynchronousMediaCodecBufferEnqueuer: owns the thread that queues input buffers.
package app.player;

import android.media.MediaCodec;
import android.os.HandlerThread;

public final class BufferEnqueuer {
    public final HandlerThread thread;

    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.thread = thread;
    }

    public void start() {
        thread.start();
    }

    public void shutdown() {
        thread.quit();
    }
}
