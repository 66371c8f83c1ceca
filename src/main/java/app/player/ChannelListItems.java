/*
 * Adds one lazy-list item per channel in filtered, keeping list order. Each channel's programme is
 * found while the items are being added, not when a card is drawn. Every card is drawn unselected.
 * A tap hands that card's channel to onPlay.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.Channel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The channel list: a card for each channel with its current programme from the guide; tapping one plays it.
 */
public final class ChannelListItems extends Lambda implements Function1 {
    public final List filtered;
    public final Function1 onPlay;
    public final Map epg;

    public ChannelListItems(List filtered, Function1 onPlay, Map epg, int kind) {
        super(1);
        this.filtered = filtered;
        this.onPlay = onPlay;
        this.epg = epg;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object item : filtered) {
            Channel channel = (Channel) item;
            // The guide list for the channel is its epg entry. It is null when epgId is null or
            // when the map has no such key. Either way the list goes to
            // MediaHelper.currentAndNextPrograms, and the first element of the result becomes the
            // card's programme.
            GuideProgramme program = (GuideProgramme) MediaHelper.currentAndNextPrograms(channel.epgId != null ? (List) epg.get(channel.epgId) : null).getFirst();
            ((LazyListScope) scope).item((composer, changed) -> {
                ChannelComponents.ChannelCard(channel, program, false, () -> onPlay.invoke(channel), (Composer) composer, 0, 4);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
