// Stands in for media3's HlsMultivariantPlaylist: a playlist of variant streams.
package app.player;

import java.util.List;

public final class MultivariantPlaylist extends FilterableManifest {
    public MultivariantPlaylist(List uris) {
        super(uris);
    }
}
