// Stands in for media3's AsynchronousMediaCodecAdapter: a codec run in asynchronous mode on its own threads.
package app.player;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

public final class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;
    public int configureFlags;
    public boolean released;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer, LoudnessController loudnessController) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    // Starts the threads, then configures and starts the codec in asynchronous mode, its callback on
    // them; nothing here queues or drains buffers, so the callback takes no action.
    public static void initialize(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.callbackThread.start();
        adapter.codec.setCallback(new MediaCodec.Callback() {
            public void onInputBufferAvailable(MediaCodec codec, int index) {
            }

            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            }

            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            }

            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            }
        }, new Handler(adapter.callbackThread.getLooper()));
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.configureFlags = flags;
        adapter.enqueuer.start();
        adapter.codec.start();
    }

    public void release() {
        released = true;
        codec.release();
        enqueuer.shutdown();
        callbackThread.quit();
    }
}
