// Stands in for the restart lambda Compose generates for TypefaceLoader.Box.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BoxRestartLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    public BoxRestartLambda(Modifier modifier, Function2 content, int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TypefaceLoader.Box(modifier, content, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
