// Stands in for Compose's BoxScopeInstance: align inside a Box.
package androidx.compose.foundation.layout;

import app.player.BiasPair;
import app.player.Modifier;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public Modifier align(BiasPair alignment) {
        return new BoxChildDataElement(alignment);
    }
}
