// Stands in for media3's ParsingLoadable.Parser: reads a manifest from a stream.
package app.player;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface ManifestParser {
    FilterableManifest parse(Uri uri, InputStream stream) throws IOException;
}
