// Stands in for media3's ExoPlayerImpl: loads the media item on a worker thread and reports ready or error to its listeners on the main looper; no decoding or rendering.
package app.player;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlayerImpl implements ExoPlayer {
    public final PlayerBuilder builder;
    public int playbackState = STATE_IDLE;
    public MediaEntry mediaItem;
    public PlaybackException playerError;
    public boolean released;
    private TrackSelectionParams trackSelectionParameters = new TrackSelectionParams(new TrackSelectionParamsBuilder(null));
    private final List<PlayerListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Bumped by each new load, item and release, so a load that finishes later is dropped.
    private int generation;

    public PlayerImpl(PlayerBuilder builder) {
        this.builder = builder;
    }

    // Nothing here plays, so whether to play once ready is not kept.
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
    }

    @Override
    public TrackSelectionParams getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParams parameters) {
        trackSelectionParameters = parameters;
    }

    // A prepared player goes on to load the new item; an idle one waits for prepare.
    @Override
    public void setMediaItem(MediaEntry item) {
        // Unlike ExoPlayer, no timeline or media item transition events are sent for a new item.
        mediaItem = item;
        generation++;
        if (playbackState != STATE_IDLE) {
            load();
        }
    }

    @Override
    public void prepare() {
        if (playbackState == STATE_IDLE && mediaItem != null && !released) {
            load();
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void release() {
        released = true;
        generation++;
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void load() {
        int current = ++generation;
        MediaEntry item = mediaItem;
        playerError = null;
        setState(STATE_BUFFERING);
        MediaSourceFactory factory = (MediaSourceFactory) builder.mediaSourceFactory.get();
        Thread worker = new Thread(() -> {
            Exception failure = null;
            try {
                factory.load(item);
            } catch (Exception e) {
                failure = e;
            }
            Exception result = failure;
            handler.post(() -> loaded(current, result));
        }, "player-load");
        worker.setDaemon(true);
        worker.start();
    }

    private void loaded(int loadGeneration, Exception failure) {
        if (loadGeneration != generation) {
            return;
        }
        if (failure == null) {
            setState(STATE_READY);
            return;
        }
        playerError = new PlaybackException(failure.getMessage() != null ? failure.getMessage() : failure.getClass().getSimpleName(), failure);
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerError(playerError);
        }
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        playbackState = state;
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
        }
    }
}
