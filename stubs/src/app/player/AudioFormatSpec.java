// Stands in for media3's AudioProcessor.AudioFormat: the PCM encoding and the bytes of one frame.
package app.player;

public final class AudioFormatSpec {
    public static final AudioFormatSpec NOT_SET = new AudioFormatSpec(-1, -1);
    public final int encoding;
    public final int bytesPerFrame;

    public AudioFormatSpec(int encoding, int bytesPerFrame) {
        this.encoding = encoding;
        this.bytesPerFrame = bytesPerFrame;
    }
}
