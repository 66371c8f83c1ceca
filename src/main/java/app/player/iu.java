package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens (kind 4) or closes (kind 5) the player's channel panel.
 */
public final class iu extends Lambda implements Function0 {
    public final MutableStateValue ready;
    public final int kind;

    public iu(MutableStateValue ready, int kind) {
        super(0);
        this.ready = ready;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ready.setValue(kind == 4);
        return Unit.INSTANCE;
    }
}
