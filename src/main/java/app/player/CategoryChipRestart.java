/*
 * Keeps one CategoryChip call's label, count, selection, click action and flags, so the composer
 * can repeat that call, as LoginScreen does with its own restart block. invoke ignores its force
 * argument. It sets the lowest bit of changed and passes the result through
 * TypefaceLoader.updateChangedFlags.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts ChannelComponents.CategoryChip with the same arguments.
 */
public final class CategoryChipRestart extends Lambda implements Function2 {
    public final String label;
    public final int count;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public CategoryChipRestart(String label, int count, boolean selected, Function0 onClick, int changed) {
        super(2);
        this.label = label;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChannelComponents.CategoryChip(label, count, selected, onClick, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
