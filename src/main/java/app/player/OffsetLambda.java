package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The channel panel's slide offset: its full width, the same in (kind 4) and out (kind 5).
 */
public final class OffsetLambda extends Lambda implements Function1 {
    /**
     * kind is not kept, so in and out give the same offset.
     */
    public OffsetLambda(int kind) {
        super(1);
    }

    @Override
    public Object invoke(Object fullWidth) {
        // The offset equals the full width passed in.
        return fullWidth;
    }
}
