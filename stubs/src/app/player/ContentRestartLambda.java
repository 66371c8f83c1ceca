// Stands in for the restart lambda Compose generates for TypefaceLoader.ProvideContent.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentRestartLambda extends Lambda implements Function2 {
    public final Modifier content;
    public final Function2 pool;
    public final int changed;

    public ContentRestartLambda(Modifier content, Function2 pool, int changed, int kind) {
        super(2);
        this.content = content;
        this.pool = pool;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TypefaceLoader.ProvideContent(content, pool, (Composer) composer, TypefaceLoader.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
