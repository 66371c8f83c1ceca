/*
 * Keeps one ChannelsButton call's click action and flags, so the composer can repeat that call.
 * invoke ignores force. It sets the lowest bit of changed and passes it through
 * TypefaceLoader.updateChangedFlags.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts ChannelComposables.ChannelsButton with the same arguments.
 */
public final class ChannelsButtonRestart extends Lambda implements Function2 {
    public final int changed;
    public final Function0 onClick;

    public ChannelsButtonRestart(int changed, int kind, Function0 onClick) {
        super(2);
        this.changed = changed;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChannelComposables.ChannelsButton(onClick, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
