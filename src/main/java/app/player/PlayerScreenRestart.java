/*
 * Keeps one PlayerScreen call's channel, channel list, guide map, three callbacks and flags, so
 * the composer can repeat that call. invoke ignores its force argument. It sets the lowest bit of
 * changed and passes the result through TypefaceLoader.updateChangedFlags before calling
 * PlayerScreen again.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.Channel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts ChannelComposables.PlayerScreen with the same arguments.
 */
public final class PlayerScreenRestart extends Lambda implements Function2 {
    public final Channel channel;
    public final List channels;
    public final Map epg;
    public final Function1 onZap;
    public final Function1 onPick;
    public final Function0 onExit;
    public final int changed;

    public PlayerScreenRestart(Channel channel, List channels, Map epg, Function1 onZap, Function1 onPick, Function0 onExit, int changed) {
        super(2);
        this.channel = channel;
        this.channels = channels;
        this.epg = epg;
        this.onZap = onZap;
        this.onPick = onPick;
        this.onExit = onExit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored references go back in unchanged, so the repeated call sees any changes made
        // to the list or map since.
        ChannelComposables.PlayerScreen(channel, channels, epg, onZap, onPick, onExit, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
