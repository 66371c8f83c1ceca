// Stands in for media3's HlsPlaylistParser: reads an HLS playlist's URI lines.
package app.player;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistParser implements ManifestParser {
    public PlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
    }

    // A playlist with stream-info tags lists variants; any other lists segments.
    public FilterableManifest parse(Uri uri, InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null || !line.trim().equals("#EXTM3U")) {
            throw new IOException("Not an HLS playlist: " + uri);
        }
        // Keeps URI lines as written and skips other tags, unlike media3, which resolves URIs
        // against the playlist's and parses the tags.
        List uris = new ArrayList();
        boolean variants = false;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variants = true;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                uris.add(line);
            }
        }
        return variants ? new MultivariantPlaylist(uris) : new MediaPlaylist(uris);
    }
}
