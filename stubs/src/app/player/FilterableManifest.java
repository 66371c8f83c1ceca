// Stands in for media3's FilterableManifest: a manifest whose streams can be filtered by key.
package app.player;

import java.util.ArrayList;
import java.util.List;

public class FilterableManifest {
    // The URI lines, in playlist order; a stream key is an index into them.
    public final List uris;

    public FilterableManifest(List uris) {
        this.uris = uris;
    }

    // A manifest with only the streams at the given indices.
    public Object copy(List streamKeys) {
        List kept = new ArrayList();
        for (Object key : streamKeys) {
            kept.add(uris.get((Integer) key));
        }
        return new FilterableManifest(kept);
    }
}
