// Stands in for media3's PlaybackException: why the player stopped, with the failure as its cause.
package app.player;

public final class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
