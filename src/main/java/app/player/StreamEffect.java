package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import br.app.bytera.vettaplay.mobile.data.Channel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The player's stream effect, relaunched for each stream URL: clears the error, shows the spinner
 * and the overlay (restarting its timer), and plays the channel's stream.
 */
public final class StreamEffect extends Lambda implements Function2 {
    public final ExoPlayer player;
    public final Channel channel;
    public final MutableStateValue error;
    public final MutableStateValue loading;
    public final MutableStateValue overlayVisible;
    public final IntState counter;

    public StreamEffect(ExoPlayer player, Channel channel, MutableStateValue error, MutableStateValue loading, MutableStateValue overlayVisible, IntState counter, Continuation completion) {
        super(2);
        this.player = player;
        this.channel = channel;
        this.error = error;
        this.loading = loading;
        this.overlayVisible = overlayVisible;
        this.counter = counter;
    }

    // Runs to its end without suspending.
    @Override
    public Object invoke(Object scope, Object continuation) {
        // Reset first, so the previous stream's error does not carry over to the new URL.
        error.setValue(null);
        loading.setValue(true);
        overlayVisible.setValue(true);
        // The counter is bumped even when the overlay already shows, so its hide timer starts
        // again for the new channel.
        counter.set(counter.current() + 1);
        // setMediaItem replaces what was playing. prepare must come before play for the new item
        // to load.
        player.setMediaItem(MediaEntry.fromUri(channel.streamUrl));
        player.prepare();
        player.play();
        return Unit.INSTANCE;
    }
}
