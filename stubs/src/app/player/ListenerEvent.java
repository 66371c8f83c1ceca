// Stands in for the event an EventListener receives.
package app.player;

public final class ListenerEvent {
}
