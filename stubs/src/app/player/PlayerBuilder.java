// Stands in for media3's ExoPlayer.Builder: the media source factory a player is built with.
package app.player;

import android.content.Context;

public final class PlayerBuilder {
    public FactorySupplier mediaSourceFactory;
    public boolean buildCalled;

    /**
     * The context is ignored here, unlike ExoPlayer.Builder, which keeps it.
     */
    public PlayerBuilder(Context context) {
    }
}
