// Stands in for the restart lambda Compose generates for TypefaceLoader.ProvideTextColor.
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextColorRestartLambda extends Lambda implements Function2 {
    public final long contentColor;
    public final Function2 content;
    public final int changed;

    public TextColorRestartLambda(long contentColor, Function2 content, int changed) {
        super(2);
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TypefaceLoader.ProvideTextColor(contentColor, content, (Composer) composer, TypefaceLoader.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
