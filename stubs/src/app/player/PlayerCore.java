// Stands in for media3's ExoPlayerImpl as TimelineDispatcher sees it: the handler its events run on.
package app.player;

import android.os.Handler;

public final class PlayerCore {
    public Handler eventHandler;
}
