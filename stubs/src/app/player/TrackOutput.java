// Stands in for media3's TrackOutput: receives a track's sample bytes, then each sample's metadata.
package app.player;

public interface TrackOutput {
    // Takes length bytes from data's position on.
    void sampleData(ParsableBytes data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
