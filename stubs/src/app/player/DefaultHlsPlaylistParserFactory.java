// Stands in for media3's DefaultHlsPlaylistParserFactory (R8 also gave its class to Emoji2's span factory).
package app.player;

public final class DefaultHlsPlaylistParserFactory implements PlaylistParserFactory {
    public ManifestParser createParser() {
        return new PlaylistParser(null, null);
    }

    public ManifestParser createParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
        return new PlaylistParser(multivariantPlaylist, previousMediaPlaylist);
    }
}
