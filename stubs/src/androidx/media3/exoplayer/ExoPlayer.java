// Stands in for media3's ExoPlayer: the calls the player screen makes on it.
package androidx.media3.exoplayer;

import app.player.MediaEntry;
import app.player.PlayerListener;
import app.player.TrackSelectionParams;

public interface ExoPlayer {
    // Player.STATE_*: idle, buffering, ready.
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;

    void setPlayWhenReady(boolean playWhenReady);

    TrackSelectionParams getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParams parameters);

    void setMediaItem(MediaEntry item);

    void prepare();

    void play();

    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);

    void release();
}
