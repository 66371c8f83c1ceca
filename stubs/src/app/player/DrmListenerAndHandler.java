// Stands in for media3's DrmSessionEventListener.EventDispatcher.ListenerAndHandler: a DRM event listener and the handler it runs on.
package app.player;

import android.os.Handler;

public final class DrmListenerAndHandler {
    public Handler handler;
    public ForwardingEventListener listener;
}
