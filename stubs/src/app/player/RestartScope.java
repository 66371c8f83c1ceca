// Stands in for Compose's recompose scope: the restart group's block, which runs its composable again.
package app.player;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    // Called with (composer, changed flags) to compose the group's composable again.
    public Function2 block;
    public final Composer composer;

    public RestartScope(Composer composer) {
        this.composer = composer;
    }

    // Asks for a recomposition, which here always starts from the root.
    public void invalidate() {
        composer.scheduleRecomposition();
    }
}
