// Stands in for Compose's BoxScopeInstance: align inside a Box (a FrameLayout here stacks its children as they come).
package androidx.compose.foundation.layout;

import app.player.BiasPair;
import app.player.Modifier;
import app.player.ModifierCompanion;

public final class a {
    public static final a a = new a();

    public Modifier a(BiasPair alignment) {
        return ModifierCompanion.Default;
    }
}
