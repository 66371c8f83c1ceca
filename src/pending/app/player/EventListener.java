package app.player;

/**
 * Single-method listener receiving each event as it occurs.
 */
public interface EventListener extends ListenerBase {
    void onEvent(ListenerEvent event);
}
