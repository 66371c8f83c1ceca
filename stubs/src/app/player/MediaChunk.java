// Stands in for media3's Chunk: a load of one spec from a source, for a track.
package app.player;

import java.io.IOException;

public abstract class MediaChunk {
    public final UpstreamSource dataSource;
    public final SourceSpec dataSpec;
    public final int trackType;
    public final TrackFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;

    public MediaChunk(UpstreamSource dataSource, SourceSpec dataSpec, int trackType, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public abstract void load() throws IOException;

    public abstract void cancelLoad();
}
