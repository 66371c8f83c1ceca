// Stands in for media3's DataSpec: what an UpstreamSource opens.
package app.player;

import android.net.Uri;

public final class SourceSpec {
    public Uri uri;

    public SourceSpec() {
    }

    public SourceSpec(Uri uri) {
        this.uri = uri;
    }
}
