/*
 * A single shared INSTANCE is enough, because the placeholder captures no state. invoke draws the
 * hint in textSecondary at size 14 and ignores changed.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The search field's placeholder.
 */
public final class SearchPlaceholder extends Lambda implements Function2 {
    public static final SearchPlaceholder INSTANCE = new SearchPlaceholder();

    public SearchPlaceholder() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.label("Buscar canal ou número", AppColors.textSecondary, 14, false, (Composer) composer);
        return Unit.INSTANCE;
    }
}
