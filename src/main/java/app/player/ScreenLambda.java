package app.player;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The player's window effect (kind 5: keeps the screen on while the player shows, undone on
 * dispose) and its player view factory (kind 6: a PlayerView on the player, without controls).
 */
public final class ScreenLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ScreenLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 6 is the view factory: value is the Context and target the ExoPlayer. Every other
        // kind runs as the keep-screen-on effect.
        if (kind == 6) {
            PlayerView view = new PlayerView((Context) value);
            view.setPlayer((ExoPlayer) target);
            view.setUseController(false);
            return view;
        }
        // A null target skips the flag but still registers a dispose callback, because the effect
        // must return onDispose's result.
        Activity activity = (Activity) target;
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The flag is cleared when the effect leaves composition, so the screen can sleep again
        // once the player is gone.
        return ((DisposableEffectScope) value).onDispose(() -> {
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            return Unit.INSTANCE;
        });
    }
}
