// Stands in for media3's Chunk: a load of one spec from a source.
package app.player;

import java.io.IOException;

public abstract class MediaChunk {
    public final UpstreamSource dataSource;
    public final SourceSpec dataSpec;

    /**
     * Only source and spec are kept; media3's Chunk also keeps format and times.
     */
    public MediaChunk(UpstreamSource dataSource, SourceSpec dataSpec, int trackType, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public abstract void load() throws IOException;

    public abstract void cancelLoad();
}
