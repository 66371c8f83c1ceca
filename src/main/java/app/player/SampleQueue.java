package app.player;

/**
 * What media3's VideoFrameRenderControl starts with: its frame renderer and release control, and
 * empty queues of size changes, stream offsets and presentation times. Nothing here renders.
 */
public final class SampleQueue {
    public VideoSize pendingOutputVideoSize;
    public final FrameRenderer frameRenderer;
    public final VideoFrameReleaseControl videoFrameReleaseControl;
    public final TimedQueue videoSizeChanges;
    public final TimedQueue streamOffsets;
    public final FrameReleaseInfo videoFrameReleaseInfo = new FrameReleaseInfo();
    public final LongRingBuffer presentationTimestampsUs;
    public long outputStreamOffsetUs = 0;
    /**
     * lastPresentationTimeUs starts unset until a sample arrives.
     */
    public long lastPresentationTimeUs = -9223372036854775807L;
    public VideoSize reportedVideoSize = VideoSize.UNKNOWN;

    public SampleQueue(FrameRenderer frameRenderer, VideoFrameReleaseControl videoFrameReleaseControl) {
        this.videoFrameReleaseControl = videoFrameReleaseControl;
        this.frameRenderer = frameRenderer;
        // Both timed queues start with capacity 5.
        this.videoSizeChanges = new TimedQueue(5, (byte) 0);
        this.streamOffsets = new TimedQueue(5, (byte) 0);
        LongRingBuffer queue = new LongRingBuffer(1);
        queue.head = 0;
        queue.size = 0;
        // Sixteen is already a power of two as the mask needs
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        queue.values = new long[capacity];
        queue.mask = capacity - 1;
        this.presentationTimestampsUs = queue;
    }
}
