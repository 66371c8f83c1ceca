package app.player;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import br.app.bytera.vettaplay.mobile.data.AppLook;
import br.app.bytera.vettaplay.mobile.data.Channel;
import br.app.bytera.vettaplay.mobile.data.Lineup;
import br.app.bytera.vettaplay.mobile.data.Profile;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Composable building blocks for the channel list screen: channel cards, group filter chips and
 * the profile page that holds them.
 */
public abstract class ChannelComponents {
    // Matches symbol/emoji characters and their joiners.
    public static final AP emojiPattern = new AP("[\\p{So}\\p{Sk}\\u200d\\ufe0f]");

    /**
     * Draws one channel row: number box, logo or initials, name with an optional lock, subtitle
     * and a small dot at the end. Bits of changed say which arguments the caller already knows to
     * be the same as last time. Bits of defaults say which arguments should take their default
     * value.
     */
    public static final void ChannelCard(Channel channel, wN program, boolean selected, Sr onClick, Ge composer, int changed, int defaults) {
        ox.E(onClick, "onClick");
        composer.S(-1269837927);
        int dirty;
        // Each argument owns its own bit field in dirty. When the caller has left a field at zero,
        // the composer compares the argument with its previous value. The result sets the
        // "changed" or "unchanged" bit in that field.
        if ((changed & 6) == 0) {
            dirty = (composer.f(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(program) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        // With the default bit set, selected counts as static, so no comparison is made and the
        // value becomes false further down.
        if (selectedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // Body is skipped only when every argument is unchanged and the composer allows skipping.
        // The recompose scope at the end still gets registered in that case.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            BE companion = BE.a;
            EE fillWidth = androidx.compose.foundation.layout.c.b(companion, 1.0f);
            float cornerRadius = 16;
            EE clipped = HC.l(fillWidth, tR.b(cornerRadius));
            long cardColor;
            float cardAlpha;
            // A selected card gets a strong tint at half alpha. An unselected one gets a faint
            // overlay, so the two states differ even on a dark background.
            if (selected) {
                cardColor = s40.e;
                cardAlpha = 0.5f;
            } else {
                cardColor = Wc.c;
                cardAlpha = 0.04f;
            }
            long background = Wc.b(cardColor, cardAlpha);
            uN rectangle = KH.t;
            EE withBackground = androidx.compose.foundation.a.b(clipped, background, rectangle);
            float borderWidth = (float) 1;
            long borderColor = selected ? s40.d : Wc.b(Wc.c, 0.06f);
            sR borderShape = tR.b(cornerRadius);
            dW borderBrush = new dW(borderColor);
            // The order matters: clip first, then background, then border, then the click area.
            // Because of that order the ripple and the border follow the rounded corners.
            EE clickable = androidx.compose.foundation.a.e(withBackground.e(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), false, null, onClick, 7);
            float innerPadding = (float) 10;
            EE cardModifier = androidx.compose.foundation.layout.b.f(clickable, innerPadding);
            H8 centerVertically = B1.u;
            zR rowPolicy = yR.a(e6.g(12), centerVertically, composer, 54);
            int rowHash = composer.P;
            jK rowLocals = composer.m();
            EE rowModifier = Jh.G(composer, cardModifier);
            ye.b.getClass();
            We nodeFactory = xe.b;
            composer.U();
            // The same node pattern repeats for every layout below. A new node is created only
            // while inserting. On recomposition the existing node is reused and its policy, locals
            // and modifier are set again.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            F2 setPolicy = xe.e;
            cK.A(rowPolicy, composer, setPolicy);
            F2 setLocals = xe.d;
            cK.A(rowLocals, composer, setLocals);
            F2 setHash = xe.f;
            // The composite hash is written only for a new node or when it differs from the stored
            // one, which avoids needless updates.
            if (composer.O || !ox.t(composer.G(), rowHash)) {
                j5.o(rowHash, composer, rowHash, setHash);
            }
            F2 setModifier = xe.c;
            cK.A(rowModifier, composer, setModifier);
            AR rowScope = AR.a;
            EE numberWidth = androidx.compose.foundation.layout.c.i(companion, 40);
            float smallRadius = (float) 8;
            EE numberBackground = androidx.compose.foundation.a.b(HC.l(numberWidth, tR.b(smallRadius)), s40.c, rectangle);
            float smallGap = (float) 6;
            EE numberModifier = androidx.compose.foundation.layout.b.h(numberBackground, 0.0f, smallGap, 1);
            I8 center = B1.o;
            VC numberPolicy = v9.e(center, false);
            int numberHash = composer.P;
            jK numberLocals = composer.m();
            EE numberBox = Jh.G(composer, numberModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(numberPolicy, composer, setPolicy);
            cK.A(numberLocals, composer, setLocals);
            if (composer.O || !ox.t(composer.G(), numberHash)) {
                j5.o(numberHash, composer, numberHash, setHash);
            }
            cK.A(numberBox, composer, setModifier);
            String number = String.valueOf(channel.b);
            long accent = s40.d;
            zr bold = zr.o;
            K00.b(number, null, accent, rI.s(15), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            EE logoModifier = androidx.compose.foundation.a.b(HC.l(androidx.compose.foundation.layout.c.g(companion, 64, 44), tR.b(innerPadding)), Wc.b(Wc.b, 0.4f), rectangle);
            VC logoPolicy = v9.e(center, false);
            int logoHash = composer.P;
            jK logoLocals = composer.m();
            EE logoBox = Jh.G(composer, logoModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(logoPolicy, composer, setPolicy);
            cK.A(logoLocals, composer, setLocals);
            if (composer.O || !ox.t(composer.G(), logoHash)) {
                j5.o(logoHash, composer, logoHash, setHash);
            }
            cK.A(logoBox, composer, setModifier);
            // With a logo source, the logo is drawn with 4 of padding inside the 64x44 box.
            // Otherwise the first two characters of the name are shown in upper case, so "globo"
            // shows "GL".
            if (channel.d != null) {
                composer.Q(1887729953);
                EE logoPadding = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c.c, 4);
                M1.a(channel.d, null, logoPadding, null, composer, 1573296, 4024);
                composer.p(false);
            } else {
                composer.Q(1887734891);
                String initials = zX.Y(channel.c, 2).toUpperCase(Locale.ROOT);
                ox.D(initials, "toUpperCase(...)");
                K00.b(initials, null, s40.g, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                composer.p(false);
            }
            composer.p(true);
            EE columnWeight = AR.b(1.0f);
            qd columnPolicy = od.a(e6.c, B1.v_3, composer, 0);
            int columnHash = composer.P;
            jK columnLocals = composer.m();
            EE columnModifier = Jh.G(composer, columnWeight);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(columnPolicy, composer, setPolicy);
            cK.A(columnLocals, composer, setLocals);
            if (composer.O || !ox.t(composer.G(), columnHash)) {
                j5.o(columnHash, composer, columnHash, setHash);
            }
            cK.A(columnModifier, composer, setModifier);
            zR titlePolicy = yR.a(e6.g(smallGap), centerVertically, composer, 54);
            int titleHash = composer.P;
            jK titleLocals = composer.m();
            EE titleRow = Jh.G(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(titlePolicy, composer, setPolicy);
            cK.A(titleLocals, composer, setLocals);
            if (composer.O || !ox.t(composer.G(), titleHash)) {
                j5.o(titleHash, composer, titleHash, setHash);
            }
            cK.A(titleRow, composer, setModifier);
            long textColor = s40.f;
            zr semiBold = zr.n;
            long titleSize = rI.s(15);
            // The name takes the remaining row width and is cut to one line. This keeps the lock
            // icon visible.
            EE titleWeight = rowScope.a(1.0f, false);
            K00.b(channel.c, titleWeight, textColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784);
            composer.Q(1687846306);
            if (channel.i) {
                K00.b("\ud83d\udd12", null, 0L, rI.s(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            }
            composer.p(false);
            composer.p(true);
            // Subtitle precedence: current program title first, then "Rádio" for channels of type
            // RADIO, then "Ao vivo".
            K00.b(program != null ? program.c : ox.t(channel.g, "RADIO") ? "Rádio" : "Ao vivo", null, s40.g, rI.s(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.p(true);
            v9.a(androidx.compose.foundation.a.b(HC.l(androidx.compose.foundation.layout.c.f(companion, smallRadius), tR.a), s40.h, rectangle), composer, 0);
            composer.p(true);
        }
        // Registers how to redraw this card on its own, using the same arguments and flags.
        HO scope = composer.r();
        if (scope != null) {
            scope.d = new gu(channel, program, selected, onClick, changed, defaults);
        }
    }

    /**
     * Profile screen: header with logo and avatar, search field, group chips and the filtered
     * channel list. The selected group and the query live in remembered state, so they survive
     * recomposition.
     */
    public static final void ProfileContent(Profile profile, Lineup lineup, Map epg, Tr onPlay, Sr onProfile, Ge composer, int changed) {
        int dirty;
        ox.E(profile, "profile");
        ox.E(lineup, "lineup");
        ox.E(epg, "epg");
        ox.E(onPlay, "onPlay");
        ox.E(onProfile, "onProfile");
        composer.S(1964382827);
        if ((changed & 6) == 0) {
            dirty = (composer.f(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(lineup) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(epg) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onPlay) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onProfile) ? 16384 : 8192;
        }
        // Unlike the other functions, the body runs here unless every argument is unchanged and
        // skipping is allowed.
        if ((dirty & 9363) != 9362 || !composer.x()) {
            composer.Q(-431296297);
            Object groupState = composer.G();
            d7 empty = Be.a;
            UG policy = UG.x;
            // Group starts as null, which means all groups. It is stored once per slot so the
            // selection persists.
            if (groupState == empty) {
                groupState = BI.x(null, policy);
                composer.a0(groupState);
            }
            NF selectedGroup = (NF) groupState;
            composer.p(false);
            composer.Q(-431294388);
            Object queryState = composer.G();
            if (queryState == empty) {
                queryState = BI.x("", policy);
                composer.a0(queryState);
            }
            YW query = (NF) queryState;
            composer.p(false);
            // The query has its surrounding whitespace trimmed and its accents stripped before
            // comparing. A search for "Sao" therefore finds "São".
            String normalizedQuery = stripAccents(zX.Z((String) query.getValue()).toString());
            ArrayList filtered = new ArrayList();
            List channels = lineup.b;
            for (Object item : channels) {
                Channel channel = (Channel) item;
                // A channel must match the group (or no group is chosen) and also either contain
                // the query in its normalized name or have a number exactly equal to it. An empty
                // query keeps every channel in the group.
                if ((String) selectedGroup.getValue() == null || ox.t(channel.h, (String) selectedGroup.getValue())) {
                    if (normalizedQuery.length() == 0 || zX.F(stripAccents(channel.c), normalizedQuery) || ox.t(String.valueOf(channel.b), normalizedQuery)) {
                        filtered.add(item);
                    }
                }
            }
            BE companion = BE.a;
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            long background = s40.a;
            EE screenModifier = Jh.t(androidx.compose.foundation.a.b(fillSize, background, KH.t), new c3(3, 5));
            qd columnPolicy = od.a(e6.c, B1.v_3, composer, 0);
            int columnHash = composer.P;
            jK columnLocals = composer.m();
            EE columnModifier = Jh.G(composer, screenModifier);
            ye.b.getClass();
            We nodeFactory = xe.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            F2 setPolicy = xe.e;
            cK.A(columnPolicy, composer, setPolicy);
            F2 setLocals = xe.d;
            cK.A(columnLocals, composer, setLocals);
            F2 setHash = xe.f;
            if (composer.O || !ox.t(composer.G(), columnHash)) {
                j5.o(columnHash, composer, columnHash, setHash);
            }
            F2 setModifier = xe.c;
            cK.A(columnModifier, composer, setModifier);
            composer.Q(59824491);
            EE headerWidth = androidx.compose.foundation.layout.c.b(companion, 1.0f);
            float verticalPadding = 12;
            EE headerPadding = androidx.compose.foundation.layout.b.g(headerWidth, 18, verticalPadding);
            H8 centerVertically = B1.u;
            zR headerPolicy = yR.a(e6.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            jK headerLocals = composer.m();
            EE headerModifier = Jh.G(composer, headerPadding);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(headerPolicy, composer, setPolicy);
            cK.A(headerLocals, composer, setLocals);
            if (composer.O || !ox.t(composer.G(), headerHash)) {
                j5.o(headerHash, composer, headerHash, setHash);
            }
            cK.A(headerModifier, composer, setModifier);
            AppLook appLook = profile.d;
            String logoUrl = appLook.b;
            d7 logoScale = Qf.a;
            // A custom logo is shown only when a URL is set. Otherwise the built-in logo is drawn
            // at the same height.
            if (logoUrl != null) {
                composer.Q(-76041708);
                EE logoModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.c(companion, 34), 130);
                I8 centerStart = B1.n;
                M1.a(appLook.b, appLook.a, logoModifier, centerStart, composer, 1769856, 3992);
                composer.p(false);
            } else {
                composer.Q(-75811905);
                gJ defaultLogo = M1.j(composer);
                EE logoModifier = androidx.compose.foundation.layout.c.c(companion, 34);
                KH.e(defaultLogo, appLook.a, logoModifier, null, logoScale, 0.0f, null, composer, 24960);
                composer.p(false);
            }
            nJ.d(composer, AR.b(1.0f));
            // The avatar shows the first letter of the profile's name in upper case and opens the
            // profile on tap.
            EE avatarModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(HC.l(androidx.compose.foundation.layout.c.f(companion, 40), tR.a), Y9.a), false, null, onProfile, 7);
            I8 center = B1.o;
            VC avatarPolicy = v9.e(center, false);
            int avatarHash = composer.P;
            jK avatarLocals = composer.m();
            EE avatarBox = Jh.G(composer, avatarModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(avatarPolicy, composer, setPolicy);
            cK.A(avatarLocals, composer, setLocals);
            if (composer.O || !ox.t(composer.G(), avatarHash)) {
                j5.o(avatarHash, composer, avatarHash, setHash);
            }
            cK.A(avatarBox, composer, setModifier);
            String initial = zX.Y(profile.a.a, 1).toUpperCase(Locale.ROOT);
            ox.D(initial, "toUpperCase(...)");
            zr bold = zr.o;
            K00.b(initial, null, background, rI.s(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(true);
            composer.Q(1941621589);
            // This checks the full lineup, not the filtered list. A search with no hits therefore
            // still shows the search field and an empty list rather than the empty message.
            if (channels.isEmpty()) {
                EE emptyModifier = androidx.compose.foundation.layout.b.f(fillSize, 32);
                VC emptyPolicy = v9.e(center, false);
                int emptyHash = composer.P;
                jK emptyLocals = composer.m();
                EE emptyBox = Jh.G(composer, emptyModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                cK.A(emptyPolicy, composer, setPolicy);
                cK.A(emptyLocals, composer, setLocals);
                if (composer.O || !ox.t(composer.G(), emptyHash)) {
                    j5.o(emptyHash, composer, emptyHash, setHash);
                }
                cK.A(emptyBox, composer, setModifier);
                // With no plan, the message says the subscription has no plan yet. Otherwise it
                // says the plan has no channels.
                K00.b(profile.b == null ? "Sua assinatura ainda não tem um plano. Fale com o seu provedor." : "Nenhum canal liberado no seu plano ainda.", null, s40.g, rI.s(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.p(true);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                String value = (String) query.getValue();
                sR fieldShape = tR.b(14);
                HI fieldDefaults = HI.a_2;
                long accent = s40.d;
                long surface = s40.c;
                long fieldText;
                long fieldTextCopy = fieldText = s40.b;
                KZ fieldColors = HI.c(fieldText, fieldTextCopy, 0L, accent, surface, 0L, composer, 2147477455);
                EE fieldWidth = androidx.compose.foundation.layout.c.b(companion, 1.0f);
                float horizontalPadding = 16;
                EE fieldModifier = androidx.compose.foundation.layout.b.h(fieldWidth, horizontalPadding, 0.0f, 2);
                composer.Q(1941638458);
                Object queryCallback = composer.G();
                if (queryCallback == empty) {
                    queryCallback = new w(3, query);
                    composer.a0(queryCallback);
                }
                Tr onQueryChange = (Tr) queryCallback;
                composer.p(false);
                OI.a(value, onQueryChange, fieldModifier, false, false, null, null, ke.a, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12583344, 12582912, 0, 1965944);
                aJ groupPadding = new aJ(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                float spacing = 8;
                c6 groupSpacing = e6.g(spacing);
                composer.Q(1941659914);
                // The chip content is rebuilt when the lineup changes, so the groups and counts
                // follow the new data.
                boolean lineupChanged = composer.h(lineup);
                Object groupCallback = composer.G();
                if (lineupChanged || groupCallback == empty) {
                    groupCallback = new Kk(lineup, selectedGroup);
                    composer.a0(groupCallback);
                }
                Tr groupContent = (Tr) groupCallback;
                composer.p(false);
                OD.e(null, null, groupPadding, false, groupSpacing, null, null, false, groupContent, composer, 24960);
                aJ listPadding = androidx.compose.foundation.layout.b.b(horizontalPadding, horizontalPadding, 24, 2);
                c6 listSpacing = e6.g(spacing);
                EE listModifier = Jh.t(companion, new c3(3, 4));
                composer.Q(1941677753);
                // The list content is rebuilt when the filtered list, the EPG map or onPlay
                // changes. Because filtered is a new list on every pass, it is compared through
                // the composer.
                boolean listChanged = composer.h(filtered) | composer.h(epg) | (dirty & 7168) == 2048;
                Object listCallback = composer.G();
                if (listChanged || listCallback == empty) {
                    listCallback = new fu(filtered, onPlay, epg, 0);
                    composer.a0(listCallback);
                }
                Tr listContent = (Tr) listCallback;
                composer.p(false);
                OD.d(listModifier, null, listPadding, false, listSpacing, null, null, false, listContent, composer, 24960, 234);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.L();
        }
        HO scope = composer.r();
        if (scope != null) {
            scope.d = new Ck(profile, lineup, epg, onPlay, onProfile, changed);
        }
    }

    /**
     * Filter chip showing a label and a count. It is filled with the accent color when selected.
     */
    public static final void Badge(final String label, final int count, final boolean selected, final Sr onClick, Ge composer, int changed) {
        int dirty;
        composer.S(616299339);
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            EE chipBackground = androidx.compose.foundation.a.b(HC.l(BE.a, tR.a()), selected ? s40.d : Wc.b(Wc.c, 0.06f), KH.t);
            float borderWidth = (float) 1;
            long borderColor = selected ? s40.d : Wc.b(Wc.c, 0.1f);
            dW borderBrush = new dW(borderColor);
            sR borderShape = tR.a();
            EE chipModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.e(chipBackground.e(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), false, null, onClick, 7), 14, 8);
            H8 centerVertically = B1.u;
            zR rowPolicy = yR.a(e6.g(6), centerVertically, composer, 54);
            int rowHash = composer.P;
            jK rowLocals = composer.m();
            EE rowModifier = Jh.G(composer, chipModifier);
            ye.b.getClass();
            We nodeFactory = xe.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            cK.A(rowPolicy, composer, xe.e);
            cK.A(rowLocals, composer, xe.d);
            F2 setHash = xe.f;
            if (composer.O || !ox.t(composer.G(), rowHash)) {
                j5.o(rowHash, composer, rowHash, setHash);
            }
            cK.A(rowModifier, composer, xe.c);
            // The label's own changed bits are passed through, so the text can skip when only
            // other arguments changed.
            K00.b(label, null, selected ? s40.a : s40.f, rI.s(13), null, selected ? zr.o : zr.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3072, 0, 131026);
            K00.b(String.valueOf(count), null, selected ? Wc.b(s40.a, 0.7f) : s40.g, rI.s(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.p(true);
        }
        HO scope = composer.r();
        if (scope != null) {
            scope.d = new hu(label, count, selected, onClick, changed);
        }
    }

    // Lower-cases the text and drops diacritics so search ignores accents.
    public static final String stripAccents(String text) {
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        ox.D(normalized, "normalize(...)");
        Pattern marks = Pattern.compile("\\p{M}");
        ox.D(marks, "compile(...)");
        String stripped = marks.matcher(normalized).replaceAll("");
        ox.D(stripped, "replaceAll(...)");
        String lowerCase = stripped.toLowerCase(Locale.ROOT);
        ox.D(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
