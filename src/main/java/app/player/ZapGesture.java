package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The player's swipe gesture (its zapping is the player issue's).
 */
public final class ZapGesture extends Lambda implements Function2 {
    public final Function1 onZap;
    public final Continuation completion;

    public ZapGesture(Function1 onZap, Continuation completion) {
        super(2);
        this.onZap = onZap;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
