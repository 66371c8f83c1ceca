// Stands in for the frame action that does nothing but wait for the frame.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameActions {
    public static final Function1<Long, Unit> idle = frameTimeNanos -> Unit.INSTANCE;
}
