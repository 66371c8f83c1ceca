// Stands in for media3's ExoPlayerImpl (the player issue makes it play): what it was built with and asked for.
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerImpl implements ExoPlayer {
    public final PlayerBuilder builder;
    public boolean playWhenReady;
    private TrackSelectionParams trackSelectionParameters = new TrackSelectionParams(new TrackSelectionParamsBuilder(null));

    public PlayerImpl(PlayerBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public TrackSelectionParams getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParams parameters) {
        trackSelectionParameters = parameters;
    }
}
