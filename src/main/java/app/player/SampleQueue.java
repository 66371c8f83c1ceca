package app.player;

public final class SampleQueue {
    public FrameSize pendingSize;
    public final FrameHandler allocator;
    public final SampleReader reader;
    public final TimedQueue sizeQueue;
    public final TimedQueue timeQueue;
    public final SampleInfo sampleInfoQueue = new SampleInfo();
    public final LongRingBuffer timestampQueue;
    public long lastSampleOffset = 0;
    /**
     * lastPresentationTime starts unset until a sample arrives.
     */
    public long lastPresentationTime = -9223372036854775807L;
    public FrameSize writePosition = FrameSize.UNKNOWN;

    public SampleQueue(FrameHandler allocator, SampleReader reader) {
        this.reader = reader;
        this.allocator = allocator;
        // Both timed queues start with capacity 5.
        this.sizeQueue = new TimedQueue(5, (byte) 0);
        this.timeQueue = new TimedQueue(5, (byte) 0);
        LongRingBuffer ringBuffer = new LongRingBuffer(1);
        ringBuffer.head = 0;
        ringBuffer.size = 0;
        // Capacity rounded to a power of two so the mask works
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        ringBuffer.values = new long[capacity];
        ringBuffer.mask = capacity - 1;
        this.timestampQueue = ringBuffer;
    }
}
