// Stands in for media3's AudioProcessor.UnhandledAudioFormatException.
package app.player;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormatSpec format) {
        // Message names only the encoding; media3 prints the whole format.
        super("Unhandled input format: encoding " + format.encoding);
    }
}
