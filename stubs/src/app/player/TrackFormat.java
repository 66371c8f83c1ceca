// Stands in for media3's Format: what a track carries.
package app.player;

public final class TrackFormat {
    public String mimeType;

    public TrackFormat() {
    }

    public TrackFormat(TrackFormatBuilder builder) {
        mimeType = builder.mimeType;
    }
}
