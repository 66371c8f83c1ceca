// Stands in for media3's ProgressiveMediaPeriod.ExtractingLoadable: where a stream's ICY metadata samples go.
package app.player;

public final class ExtractingLoadable {
    // Seek time in microseconds: the time of the first metadata sample.
    public long seekTimeUs;
    // Track the metadata samples are written to.
    public TrackOutput icyTrackOutput;
    // True once a metadata sample was written.
    public boolean seenIcyMetadata;
    public ProgressivePeriod period;
}
