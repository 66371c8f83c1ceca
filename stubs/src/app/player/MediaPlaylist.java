// Stands in for media3's HlsMediaPlaylist: a playlist of media segments.
package app.player;

import java.util.List;

public final class MediaPlaylist extends FilterableManifest {
    public MediaPlaylist(List uris) {
        super(uris);
    }
}
