package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The player's listener effect (its listening is the player issue's).
 */
public final class PlayerEffect extends Lambda implements Function1 {
    public final ExoPlayer player;
    public final MutableStateValue loading;
    public final MutableStateValue error;
    public final int kind;

    public PlayerEffect(ExoPlayer player, MutableStateValue loading, MutableStateValue error, int kind) {
        super(1);
        this.player = player;
        this.loading = loading;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return ((DisposableEffectScope) scope).onDispose(() -> Unit.INSTANCE);
    }
}
