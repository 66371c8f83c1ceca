/*
 * Adapts the one-argument zap callback to a no-argument action: kind 0 passes -1, every other kind
 * passes 1, boxed as an Integer.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Zaps to the previous (kind 0) or next (kind 1) channel.
 */
public final class ZapAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onZap;

    public ZapAction(int kind, Function1 onZap) {
        super(0);
        this.kind = kind;
        this.onZap = onZap;
    }

    @Override
    public Object invoke() {
        onZap.invoke(kind == 0 ? -1 : 1);
        return Unit.INSTANCE;
    }
}
