// Stands in for media3's HlsPlaylistParserFactory.
package app.player;

public interface PlaylistParserFactory {
    ManifestParser createParser();

    ManifestParser createParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist);
}
