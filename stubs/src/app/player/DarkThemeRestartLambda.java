// Stands in for the restart lambda Compose generates for TypefaceLoader.DarkTheme.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DarkThemeRestartLambda extends Lambda implements Function2 {
    public final long primary;
    public final Function2 content;
    public final int changed;

    public DarkThemeRestartLambda(long primary, Function2 content, int changed) {
        super(2);
        this.primary = primary;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TypefaceLoader.DarkTheme(primary, content, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
