// Stands in for media3's ExoPlayer: the calls the player screen makes on it.
package androidx.media3.exoplayer;

import app.player.TrackSelectionParams;

public interface ExoPlayer {
    void setPlayWhenReady(boolean playWhenReady);

    TrackSelectionParams getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParams parameters);
}
