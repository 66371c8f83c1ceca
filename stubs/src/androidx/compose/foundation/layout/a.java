// Stands in for Compose's BoxScopeInstance: align inside a Box.
package androidx.compose.foundation.layout;

import app.player.BiasPair;
import app.player.Modifier;

public final class a {
    public static final a a = new a();

    public Modifier a(BiasPair alignment) {
        return new BoxChildDataElement(alignment);
    }
}
