/*
 * Acts as a pass-through function on media events and as a scheduler that posts callbacks on the
 * owner's event handler.
 */
package app.player;

import java.util.function.Function;

public final class TimelineDispatcher implements Function, TimedHandler {
    public final PlayerCore owner;

    public TimelineDispatcher(PlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        MediaEvent event = (MediaEvent) o;
        // Throws if owner is null; the event is returned unchanged.
        this.owner.getClass();
        return event;
    }

    @Override
    public void dispatchAt(long timestamp, EventCallback callback) {
        // The callback is posted for the timestamp, with the owner's event handler as its target.
        EventScheduler.post(timestamp, callback, owner.eventHandler);
    }
}
