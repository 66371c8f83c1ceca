/*
 * Keeps the profile, lineup, guide map and both callbacks of one ChannelListContent call, so the
 * composer can repeat it. invoke ignores force. It sets the lowest bit of changed and runs it
 * through TypefaceLoader.updateChangedFlags, following the same pattern as LoginScreen's restart
 * block.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.Lineup;
import br.app.bytera.vettaplay.mobile.data.Profile;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts ChannelComponents.ChannelListContent with the same arguments.
 */
public final class ChannelListContentRestart extends Lambda implements Function2 {
    public final Profile profile;
    public final Lineup lineup;
    public final Map epg;
    public final Function1 onPlay;
    public final Function0 onProfile;
    public final int changed;

    public ChannelListContentRestart(Profile profile, Lineup lineup, Map epg, Function1 onPlay, Function0 onProfile, int changed) {
        super(2);
        this.profile = profile;
        this.lineup = lineup;
        this.epg = epg;
        this.onPlay = onPlay;
        this.onProfile = onProfile;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The same map instance goes back in, so guide updates made to that map are seen by the
        // repeated call.
        ChannelComponents.ChannelListContent(profile, lineup, epg, onPlay, onProfile, (Composer) composer, TypefaceLoader.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
