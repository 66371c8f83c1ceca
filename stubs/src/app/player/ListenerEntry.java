// Stands in for media3's DrmSessionEventListener.EventDispatcher.ListenerAndHandler: a DRM event listener.
package app.player;

public final class ListenerEntry {
    public HolderCallback listener;
}
