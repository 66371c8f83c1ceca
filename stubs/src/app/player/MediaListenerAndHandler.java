// Stands in for media3's EventDispatcher.ListenerAndHandler: a media event listener and the handler it runs on.
package app.player;

import android.os.Handler;

public final class MediaListenerAndHandler {
    public Handler handler;
    public ForwardingEventListener listener;
}
