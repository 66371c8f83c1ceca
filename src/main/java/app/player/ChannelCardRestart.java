/*
 * Keeps one ChannelCard call's arguments, including its defaults mask, so the composer can run
 * that call again. invoke ignores force. It sets the lowest bit of changed before
 * TypefaceLoader.updateChangedFlags. It hands defaults through unchanged, so the repeated call
 * sees the same mask as the first call.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts ChannelComponents.ChannelCard with the same arguments.
 */
public final class ChannelCardRestart extends Lambda implements Function2 {
    public final Channel channel;
    public final GuideProgramme program;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ChannelCardRestart(Channel channel, GuideProgramme program, boolean selected, Function0 onClick, int changed, int defaults) {
        super(2);
        this.channel = channel;
        this.program = program;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChannelComponents.ChannelCard(channel, program, selected, onClick, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
