/*
 * Builds the player's channel panel as one lazy-list item per channel. Each card shows the first
 * element of MediaHelper.currentAndNextPrograms for that channel's guide list. The selected card
 * is the one matching the channel passed in as selected. Picking a card reports the channel to
 * onPick and then writes false into the shared panelOpen state.
 */
package app.player;

import br.app.bytera.vettaplay.mobile.data.Channel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The player's channel panel: a card for each channel, the playing one selected; picking one plays it and closes the panel.
 */
public final class ChannelPanelItems extends Lambda implements Function1 {
    public final Channel selected;
    public final List channels;
    public final Map epg;
    public final Function1 onPick;
    public final MutableStateValue panelOpen;

    public ChannelPanelItems(Channel selected, List channels, Map epg, Function1 onPick, MutableStateValue panelOpen) {
        super(1);
        this.selected = selected;
        this.channels = channels;
        this.epg = epg;
        this.onPick = onPick;
        this.panelOpen = panelOpen;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object item : channels) {
            Channel channel = (Channel) item;
            // The lookup runs once per channel while items are added. A null epgId, or a key
            // missing from epg, passes null on as the guide list.
            GuideProgramme program = (GuideProgramme) MediaHelper.currentAndNextPrograms(channel.epgId != null ? (List) epg.get(channel.epgId) : null).getFirst();
            ((LazyListScope) scope).item((composer, changed) -> {
                // The selection compares ids rather than instances, so a separate Channel object
                // with the playing channel's id is still marked selected.
                ChannelComponents.ChannelCard(channel, program, Intrinsics.areEqual(channel.id, selected.id), () -> {
                    onPick.invoke(channel);
                    // The panel is closed only after onPick returns, so the pick is handled while
                    // the panel is still open.
                    panelOpen.setValue(false);
                    return Unit.INSTANCE;
                }, (Composer) composer, 0, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
