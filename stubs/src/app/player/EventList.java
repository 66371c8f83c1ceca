// Stands in for media3's MediaSourceEventListener.EventDispatcher: the listeners of a source's events.
package app.player;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventList {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
