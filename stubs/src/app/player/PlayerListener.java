// Stands in for media3's Player.Listener: told of timeline changes, media item transitions, playback states and errors.
package app.player;

public interface PlayerListener {
    default void onTimelineChanged(int reason) {
    }

    default void onMediaItemTransition(MediaEntry item, int reason) {
    }

    // state is one of ExoPlayer.STATE_*.
    default void onPlaybackStateChanged(int state) {
    }

    default void onPlayerError(PlaybackException error) {
    }
}
