/*
 * Keeps one ClickableLabel call's text, click label, action and flags, so the composer can repeat
 * that call. invoke ignores its force argument. It sets the lowest bit of changed and runs it
 * through TypefaceLoader.updateChangedFlags before calling the label again.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts ChannelComposables.ClickableLabel with the same arguments.
 */
public final class LabelRestart extends Lambda implements Function2 {
    public final String text;
    public final String onClickLabel;
    public final Function0 onClick;
    public final int changed;

    public LabelRestart(String text, String onClickLabel, Function0 onClick, int changed, int kind) {
        super(2);
        this.text = text;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChannelComposables.ClickableLabel(text, onClickLabel, onClick, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
