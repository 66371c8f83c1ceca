// Stands in for media3's ProgressiveMediaPeriod.ExtractingLoadable: where a stream's ICY metadata samples go.
package app.player;

public final class FN {
    // Seek time in microseconds: the time of the first metadata sample.
    public long j;
    // Track the metadata samples are written to.
    public TrackOutput l;
    // True once a metadata sample was written.
    public boolean m;
    public ProgressivePeriod n;
}
