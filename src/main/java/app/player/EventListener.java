/*
 * Callback that receives each ListenerEvent, typed as a standard Java event listener.
 */
package app.player;

public interface EventListener extends java.util.EventListener {
    void onEvent(ListenerEvent event);
}
