// Stands in for media3's MediaItem: what the player plays, by URI.
package app.player;

public final class MediaEntry {
    public final String uri;

    public MediaEntry(String uri) {
        this.uri = uri;
    }

    public static MediaEntry fromUri(String uri) {
        return new MediaEntry(uri);
    }
}
