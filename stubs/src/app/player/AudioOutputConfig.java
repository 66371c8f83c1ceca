// Stands in for media3's AudioSink output configuration.
package app.player;

public final class AudioOutputConfig {
    public int encoding;
    public int sampleRate;
    public int channelConfig;
    public int bufferSize;
    public boolean tunneling;
    public boolean offload;
}
