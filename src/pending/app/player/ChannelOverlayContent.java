package app.player;

import androidx.compose.foundation.layout.FillElement;

import br.app.bytera.vettaplay.mobile.data.Channel;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Draws one of two animated-visibility contents, chosen by kind. Kind 0 is the player overlay,
 * with a top info row and a bottom previous/list/next row. Kind 1 is the channel list panel. Each
 * constructor sets kind, so which fields hold what depends on the constructor used.
 */
public final class ChannelOverlayContent implements Yr {
    /**
     * Holds the back action (an Sr) when kind is 0 and the channel List when kind is 1. Each
     * branch casts it to its own type.
     */
    public final Object channels;
    public final Channel channel;
    public final Map programsByName;
    public final Tr callbacks;
    public final NF onClose;
    public final int kind;

    /**
     * Builds the list panel (kind 1).
     */
    public ChannelOverlayContent(Channel channel, List channels, Map programsByName, Tr callbacks, NF onClose) {
        this.kind = 1;
        this.channels = channels;
        this.channel = channel;
        this.programsByName = programsByName;
        this.callbacks = callbacks;
        this.onClose = onClose;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the overlay; every other value, including 1, takes the list branch.
        switch (this.kind){
            case 0:
                h5 overlayScope = (h5) obj;
                Ge composer = (Ge) obj2;
                ((Number) obj3).intValue();
                ox.E(overlayScope, "$this$AnimatedVisibility");
                BE modifier = BE.a;
                FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                VC rootPolicy = v9.e(B1.k, false);
                int rootHash = composer.P;
                jK rootLocals = composer.m();
                EE rootModifier = Jh.G(composer, fillMaxSize);
                ye.b.getClass();
                We nodeFactory = xe.b;
                // Every container below opens with this same sequence: a new node from nodeFactory
                // when composer.O is set, otherwise d0, then policy, locals, hash and modifier in
                // that order. Keep that order when adding a container.
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(rootPolicy, composer, xe.e);
                cK.A(rootLocals, composer, xe.d);
                F2 hashSetter = xe.f;
                // The hash is written only when composer.O is set or the stored value differs from
                // rootHash, so passes with an unchanged hash skip the write.
                if (composer.O || !ox.t(composer.G(), Integer.valueOf(rootHash))) {
                    j5.o(rootHash, composer, rootHash, hashSetter);
                }
                cK.A(rootModifier, composer, xe.c);
                androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                Channel channel = this.channel;
                String epgId = channel.epgId;
                // A null epgId and an epgId with no map entry both pass null, so current and next
                // below may each be null.
                iJ programs = B1.currentAndNextPrograms(epgId != null ? (List) this.programsByName.get(epgId) : null);
                ProgramEntry current = (ProgramEntry) programs.j;
                ProgramEntry next = (ProgramEntry) programs.k;
                EE topFill = androidx.compose.foundation.layout.c.b(modifier, 1.0f);
                Wc[] topColors = new Wc[2];
                long shadeColor = Wc.b;
                // The top shade runs from shadeColor at 80% alpha to Wc.f. The bottom row lists
                // the same two colours in reverse order.
                topColors[0] = new Wc(Wc.b(shadeColor, 0.8f));
                topColors[1] = new Wc(Wc.f);
                EE topBackground = androidx.compose.foundation.a.a(topFill, d7.D(Pc.E0(topColors)));
                EE topPadded = androidx.compose.foundation.layout.b.g(topBackground, 20f, 16f);
                zR topPolicy = yR.a(e6.g(12), B1.u, composer, 54);
                int topHash = composer.P;
                jK topLocals = composer.m();
                EE topModifier = Jh.G(composer, topPadded);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(topPolicy, composer, xe.e);
                cK.A(topLocals, composer, xe.d);
                if (composer.O || !ox.t(composer.G(), Integer.valueOf(topHash))) {
                    j5.o(topHash, composer, topHash, hashSetter);
                }
                cK.A(topModifier, composer, xe.c);
                // The back action is the Sr that the kind-0 constructor stored in channels; a List
                // there would fail this cast.
                PlayerControlsKt.ClickableLabel("\u2190", "Voltar", (Sr) this.channels, composer, 54);
                EE logoClip = HC.l(androidx.compose.foundation.layout.c.g(modifier, 64f, 40f), tR.b(8));
                EE logoBackground = androidx.compose.foundation.a.b(logoClip, Wc.b(Wc.c, 0.08f), KH.t);
                VC logoPolicy = v9.e(B1.o, false);
                int logoHash = composer.P;
                jK logoLocals = composer.m();
                EE logoModifier = Jh.G(composer, logoBackground);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(logoPolicy, composer, xe.e);
                cK.A(logoLocals, composer, xe.d);
                if (composer.O || !ox.t(composer.G(), Integer.valueOf(logoHash))) {
                    j5.o(logoHash, composer, logoHash, hashSetter);
                }
                cK.A(logoModifier, composer, xe.c);
                // The logo image is optional, so it sits inside its own start/end pair. The
                // matching composer.p(false) follows the null check.
                composer.Q(1717819863);
                String logoUrl = channel.logoUrl;
                if (logoUrl != null) {
                    // Drawn only when logoUrl is non-null; otherwise the 64x40 rounded box stays
                    // empty with its faint background.
                    M1.a(logoUrl, null, androidx.compose.foundation.layout.b.f(fillMaxSize, 4), null, composer, 1573296, 4024);
                }
                composer.p(false);
                // Closes the logo box. The info column and the badge that follow are further
                // children of the same top row.
                composer.p(true);
                // Weight 1 lets the info column take the row's leftover width.
                EE infoWeight = AR.b(1.0f);
                qd infoPolicy = od.a(e6.c, B1.v_3, composer, 0);
                int infoHash = composer.P;
                jK infoLocals = composer.m();
                EE infoModifier = Jh.G(composer, infoWeight);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(infoPolicy, composer, xe.e);
                cK.A(infoLocals, composer, xe.d);
                if (composer.O || !ox.t(composer.G(), Integer.valueOf(infoHash))) {
                    j5.o(infoHash, composer, infoHash, hashSetter);
                }
                cK.A(infoModifier, composer, xe.c);
                // Two spaces separate number and name. For example, number 12 and name "News" give
                // "12  News".
                String title = channel.number + "  " + channel.name;
                long titleColor = AppColors.textPrimary;
                long titleSize = rI.s(17);
                zr bold = zr.o;
                K00.b(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                // Builds an "Agora: <current title>" part and a "Depois: <start time> <next
                // title>" part, each only when that program exists, and joins them with "  ·  ".
                String subtitle = Oc.S0(Pc.F0(new String[]{current != null ? "Agora: ".concat(current.title) : null, next != null ? "Depois: " + PlayerControlsKt.timeFormat.format(new Date(next.startMillis)) + " " + next.title : null}), "  \u00b7  ", null, null, null, 62);
                // An empty subtitle shows "Ao vivo" instead, so this line never renders blank.
                K00.b(subtitle.length() == 0 ? "Ao vivo" : subtitle, null, AppColors.textSecondary, rI.s(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                // Closes the info column; the live badge follows in the top row.
                composer.p(true);
                EE badgeBackground = androidx.compose.foundation.a.b(HC.l(modifier, tR.a()), AppColors.liveBadge, KH.t);
                EE badgePadded = androidx.compose.foundation.layout.b.g(badgeBackground, 10f, 4f);
                zR badgePolicy = yR.a(e6.a, B1.u, composer, 48);
                int badgeHash = composer.P;
                jK badgeLocals = composer.m();
                EE badgeModifier = Jh.G(composer, badgePadded);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(badgePolicy, composer, xe.e);
                cK.A(badgeLocals, composer, xe.d);
                if (composer.O || !ox.t(composer.G(), Integer.valueOf(badgeHash))) {
                    j5.o(badgeHash, composer, badgeHash, hashSetter);
                }
                cK.A(badgeModifier, composer, xe.c);
                K00.b("AO VIVO", null, Wc.c, rI.s(11), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                // The first call closes the badge and the second closes the top row.
                composer.p(true);
                composer.p(true);
                // Placed through the root box scope with B1.r, so this row's position inside the
                // root box does not depend on the top row.
                EE bottomFill = androidx.compose.foundation.layout.c.b(boxScope.a(B1.r), 1.0f);
                Wc[] bottomColors = new Wc[2];
                bottomColors[0] = new Wc(Wc.f);
                bottomColors[1] = new Wc(Wc.b(shadeColor, 0.8f));
                EE bottomBackground = androidx.compose.foundation.a.a(bottomFill, d7.D(Pc.E0(bottomColors)));
                EE bottomPadded = androidx.compose.foundation.layout.b.g(bottomBackground, 20f, 18f);
                zR bottomPolicy = yR.a(e6.d, B1.u, composer, 54);
                int bottomHash = composer.P;
                jK bottomLocals = composer.m();
                EE bottomModifier = Jh.G(composer, bottomPadded);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(bottomPolicy, composer, xe.e);
                cK.A(bottomLocals, composer, xe.d);
                if (composer.O || !ox.t(composer.G(), Integer.valueOf(bottomHash))) {
                    j5.o(bottomHash, composer, bottomHash, hashSetter);
                }
                cK.A(bottomModifier, composer, xe.c);
                composer.Q(-1617207688);
                Tr callbacks = this.callbacks;
                // The previous-channel handler is rebuilt only when callbacks changes or nothing
                // is cached yet. Otherwise ClickableLabel keeps receiving the same instance across
                // passes.
                boolean previousChanged = composer.f(callbacks);
                Object previousCached = composer.G();
                d7 emptyMarker = Be.a;
                if (previousChanged || previousCached == emptyMarker) {
                    // The first ZL argument selects the action: 0 here for previous and 1 below
                    // for next, both bound to the same callbacks.
                    previousCached = new ZL(0, callbacks);
                    composer.a0(previousCached);
                }
                Sr onPrevious = (Sr) previousCached;
                composer.p(false);
                PlayerControlsKt.ClickableLabel("\u2039", "Canal anterior", onPrevious, composer, 54);
                nJ.d(composer, androidx.compose.foundation.layout.c.i(modifier, 18f));
                composer.Q(-1617204226);
                // Cached once with no key, so this handler keeps the onClose captured on the first
                // pass even if a later instance carries another one.
                Object listCached = composer.G();
                if (listCached == emptyMarker) {
                    listCached = new iu(this.onClose, 4);
                    composer.a0(listCached);
                }
                Sr onOpenList = (Sr) listCached;
                composer.p(false);
                PlayerControlsKt.ChannelsHeader(onOpenList, composer, 54);
                nJ.d(composer, androidx.compose.foundation.layout.c.i(modifier, 18f));
                composer.Q(-1617200265);
                boolean nextChanged = composer.f(callbacks);
                Object nextCached = composer.G();
                if (nextChanged || nextCached == emptyMarker) {
                    nextCached = new ZL(1, callbacks);
                    composer.a0(nextCached);
                }
                Sr onNext = (Sr) nextCached;
                composer.p(false);
                PlayerControlsKt.ClickableLabel("\u203a", "Pr\u00f3ximo canal", onNext, composer, 54);
                // Closes the bottom row and then the root box, so every node opened in this branch
                // is closed before returning.
                composer.p(true);
                composer.p(true);
                return v30.a;
            default:
                h5 listScope = (h5) obj;
                Ge listComposer = (Ge) obj2;
                ((Number) obj3).intValue();
                ox.E(listScope, "$this$AnimatedVisibility");
                List list = (List) this.channels;
                Channel selected = this.channel;
                // Finds the position of the first channel whose id matches selected.id. The result
                // is -1 when none matches.
                Iterator iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (ox.t(((Channel) iterator.next()).id, selected.id)) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                // A missing channel (index -1) starts the list at item 0. For example, a selected
                // channel third in the list gives 2.
                rA listState = uA.a(index < 0 ? 0 : index, listComposer, 2);
                BE listModifier = BE.a;
                // The panel height is fixed at 400 whatever the number of channels.
                EE panelHeight = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.b, 400);
                EE panelBackground = androidx.compose.foundation.a.a(panelHeight, d7.D(Pc.E0(new Wc[]{new Wc(NC.k(2349602344L)), new Wc(NC.k(2785413910L))})));
                EE panelPadded = androidx.compose.foundation.layout.b.i(panelBackground, 0.0f, 14f, 0.0f, 13);
                qd columnPolicy = od.a(e6.c, B1.v_3, listComposer, 0);
                int columnHash = listComposer.P;
                jK columnLocals = listComposer.m();
                EE columnModifier = Jh.G(listComposer, panelPadded);
                ye.b.getClass();
                We listNodeFactory = xe.b;
                listComposer.U();
                if (listComposer.O) {
                    listComposer.l(listNodeFactory);
                } else {
                    listComposer.d0();
                }
                cK.A(columnPolicy, listComposer, xe.e);
                cK.A(columnLocals, listComposer, xe.d);
                F2 listHashSetter = xe.f;
                if (listComposer.O || !ox.t(listComposer.G(), Integer.valueOf(columnHash))) {
                    j5.o(columnHash, listComposer, columnHash, listHashSetter);
                }
                cK.A(columnModifier, listComposer, xe.c);
                EE headerFill = androidx.compose.foundation.layout.c.b(listModifier, 1.0f);
                // spacing sets both the header's vertical padding and the gap between list items,
                // so changing it moves both.
                float spacing = 6;
                EE headerPadded = androidx.compose.foundation.layout.b.g(headerFill, 16, spacing);
                zR headerPolicy = yR.a(e6.a, B1.u, listComposer, 48);
                int headerHash = listComposer.P;
                jK headerLocals = listComposer.m();
                EE headerModifier = Jh.G(listComposer, headerPadded);
                listComposer.U();
                if (listComposer.O) {
                    listComposer.l(listNodeFactory);
                } else {
                    listComposer.d0();
                }
                cK.A(headerPolicy, listComposer, xe.e);
                cK.A(headerLocals, listComposer, xe.d);
                if (listComposer.O || !ox.t(listComposer.G(), Integer.valueOf(headerHash))) {
                    j5.o(headerHash, listComposer, headerHash, listHashSetter);
                }
                cK.A(headerModifier, listComposer, xe.c);
                K00.b("Canais", AR.b(1.0f), AppColors.textPrimary, rI.s(18), null, zr.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, listComposer, 199686, 0, 131024);
                listComposer.Q(-1617164545);
                Object closeCached = listComposer.G();
                d7 listEmptyMarker = Be.a;
                NF closeTarget = this.onClose;
                // Cached once with no key, like the list-open handler in the overlay, so it keeps
                // the first onClose it captured.
                if (closeCached == listEmptyMarker) {
                    closeCached = new iu(closeTarget, 5);
                    listComposer.a0(closeCached);
                }
                Sr onCloseClick = (Sr) closeCached;
                listComposer.p(false);
                PlayerControlsKt.ClickableLabel("\u2715", "Fechar", onCloseClick, listComposer, 438);
                listComposer.p(true);
                aJ contentPadding = new aJ(12, 12, 12, 12);
                c6 itemSpacing = e6.g(spacing);
                listComposer.Q(-1564492394);
                // Uses | rather than || so every check runs on every pass. Short-circuiting would
                // skip the later checks whenever an earlier one reports a change.
                boolean inputsChanged = listComposer.h(list) | listComposer.h(this.programsByName) | listComposer.f(selected);
                Tr listCallbacks = this.callbacks;
                // onClose is captured by the content but is not among these keys, so a new onClose
                // alone does not rebuild it.
                boolean anyChanged = inputsChanged | listComposer.f(listCallbacks);
                Object contentCached = listComposer.G();
                if (anyChanged || contentCached == listEmptyMarker) {
                    contentCached = new Jk(selected, list, this.programsByName, listCallbacks, closeTarget);
                    listComposer.a0(contentCached);
                }
                Tr listContent = (Tr) contentCached;
                listComposer.p(false);
                OD.d(null, listState, contentPadding, false, itemSpacing, null, null, false, listContent, listComposer, 24960, 233);
                listComposer.p(true);
                return v30.a;
        }
    }

    /**
     * Builds the overlay (kind 0). onBack is kept in channels, which is why that field is typed
     * Object.
     */
    public ChannelOverlayContent(Channel channel, Map programsByName, Sr onBack, Tr callbacks, NF onClose) {
        this.kind = 0;
        this.channel = channel;
        this.programsByName = programsByName;
        this.channels = onBack;
        this.callbacks = callbacks;
        this.onClose = onClose;
    }
}
