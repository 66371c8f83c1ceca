package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import br.app.bytera.vettaplay.mobile.data.Channel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The player's stream effect, relaunched for each stream URL (its playing is the player issue's).
 */
public final class StreamEffect extends Lambda implements Function2 {
    public final ExoPlayer player;
    public final Channel channel;
    public final MutableStateValue error;
    public final MutableStateValue loading;
    public final MutableStateValue overlayVisible;
    public final IntState counter;
    public final Continuation completion;

    public StreamEffect(ExoPlayer player, Channel channel, MutableStateValue error, MutableStateValue loading, MutableStateValue overlayVisible, IntState counter, Continuation completion) {
        super(2);
        this.player = player;
        this.channel = channel;
        this.error = error;
        this.loading = loading;
        this.overlayVisible = overlayVisible;
        this.counter = counter;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
