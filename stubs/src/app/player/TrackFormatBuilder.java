// Stands in for media3's Format.Builder.
package app.player;

public final class TrackFormatBuilder {
    public String mimeType;
}
