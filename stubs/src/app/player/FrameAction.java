// Stands in for Compose's frame callback lambda: runs its action with the frame time.
package app.player;

import kotlin.jvm.functions.Function1;

public final class FrameAction implements Function1<Long, Object> {
    public final Function1 action;

    public FrameAction(int kind, Function1 action) {
        this.action = action;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return action.invoke(frameTimeNanos);
    }
}
