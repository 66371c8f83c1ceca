package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The player's listener effect: ready hides the spinner, buffering shows it, an error sets the
 * message shown in its place. On dispose the listener goes and the player is released.
 */
public final class PlayerEffect extends Lambda implements Function1 {
    public final ExoPlayer player;
    public final MutableStateValue loading;
    public final MutableStateValue error;

    public PlayerEffect(ExoPlayer player, MutableStateValue loading, MutableStateValue error, int kind) {
        super(1);
        this.player = player;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope) {
        // A new listener is made for each effect run, and onDispose removes that same instance.
        PlayerListener listener = new PlayerListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Only READY and BUFFERING change the spinner. IDLE and ENDED leave it as it was.
                if (state == ExoPlayer.STATE_READY) {
                    loading.setValue(false);
                } else if (state == ExoPlayer.STATE_BUFFERING) {
                    loading.setValue(true);
                }
            }

            @Override
            public void onPlayerError(PlaybackException e) {
                // The message is the fixed Portuguese prefix followed by the exception message.
                // The loading flag is left untouched.
                error.setValue("Não foi possível reproduzir o canal: " + e.getMessage());
            }
        };
        player.addListener(listener);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            player.removeListener(listener);
            // The player is released when the effect is disposed, so its lifetime is the effect's.
            // It must not be used again after this.
            player.release();
            return Unit.INSTANCE;
        });
    }
}
