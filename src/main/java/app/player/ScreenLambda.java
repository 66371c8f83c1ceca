package app.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The player's window effect (kind 5) and its player view factory (kind 6, a black view); their work with the window and player is the player issue's.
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
        if (kind == 6) {
            View view = new View((Context) value);
            view.setBackgroundColor(Color.BLACK);
            return view;
        }
        return ((DisposableEffectScope) value).onDispose(() -> Unit.INSTANCE);
    }
}
