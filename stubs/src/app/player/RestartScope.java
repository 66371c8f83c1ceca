// Stands in for Compose's recompose scope: the restart group's block, which runs its composable again.
package app.player;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    // Called with (composer, changed flags) to compose the group's composable again.
    public Function2 block;
}
