// Stands in for Compose's Path, over the platform's.
package app.player;

import android.graphics.Path;

public final class ShapePath {
    public final Path path;

    public ShapePath(Path path) {
        this.path = path;
    }
}
