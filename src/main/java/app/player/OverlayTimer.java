package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The player overlay's timer, restarted by each tap (its hiding is the player issue's).
 */
public final class OverlayTimer extends Lambda implements Function2 {
    public final MutableStateValue ready;
    public final MutableStateValue overlayVisible;
    public final Continuation completion;

    public OverlayTimer(MutableStateValue ready, MutableStateValue overlayVisible, Continuation completion) {
        super(2);
        this.ready = ready;
        this.overlayVisible = overlayVisible;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
