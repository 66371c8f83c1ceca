// Stands in for media3's AudioProcessor.UnhandledAudioFormatException.
package app.player;

public final class UnhandledFormatException extends Exception {
    public final AudioFormatSpec format;

    public UnhandledFormatException(AudioFormatSpec format) {
        super("Unhandled input format: encoding " + format.encoding);
        this.format = format;
    }
}
