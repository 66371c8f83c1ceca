/*
 * Checked exception that carries the TrackFormat that could not be handled. It is built from
 * either an UnhandledFormatException cause or a message.
 */
package app.player;

public final class UnsupportedFormatException extends Exception {
    public final TrackFormat format;

    public UnsupportedFormatException(UnhandledFormatException cause, TrackFormat format) {
        super(cause);
        this.format = format;
    }

    public UnsupportedFormatException(String message, TrackFormat format) {
        super(message);
        this.format = format;
    }
}
