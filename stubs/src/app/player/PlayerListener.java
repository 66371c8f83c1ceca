// Stands in for media3's Player.Listener: told of timeline changes and media item transitions.
package app.player;

public interface PlayerListener {
    void onStateChanged(int reason);

    void onItemChanged(MediaEntry item, int reason);
}
