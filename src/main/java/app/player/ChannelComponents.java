package app.player;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.FoundationModifiersKt;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Composable building blocks for the channel list screen: channel cards, group filter chips and
 * the profile page that holds them.
 */
public abstract class ChannelComponents {
    // Matches symbol/emoji characters and their joiners.
    public static final Regex emojiPattern = new Regex("[\\p{So}\\p{Sk}\\u200d\\ufe0f]");

    /**
     * Draws one channel row: number box, logo or initials, name with an optional lock, subtitle
     * and a small dot at the end. Bits of changed say which arguments the caller already knows to
     * be the same as last time. Bits of defaults say which arguments should take their default
     * value.
     */
    public static final void ChannelCard(Channel channel, GuideProgramme program, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        CoroutineUtils.checkNotNullParameter(onClick, "onClick");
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
            ModifierCompanion companion = ModifierCompanion.Default;
            Modifier fillWidth = androidx.compose.foundation.layout.c.b(companion, 1.0f);
            float cornerRadius = 16;
            Modifier clipped = ComposeHelpers.clip(fillWidth, Shapes.rounded(cornerRadius));
            long cardColor;
            float cardAlpha;
            // A selected card gets a strong tint at half alpha. An unselected one gets a faint
            // overlay, so the two states differ even on a dark background.
            if (selected) {
                cardColor = AppColors.selectedCard;
                cardAlpha = 0.5f;
            } else {
                cardColor = ColorMath.white;
                cardAlpha = 0.04f;
            }
            long background = ColorMath.withAlpha(cardColor, cardAlpha);
            RectangleShape rectangle = RectangleShapes.Default;
            Modifier withBackground = FoundationModifiersKt.backgroundColor(clipped, background, rectangle);
            float borderWidth = (float) 1;
            long borderColor = selected ? AppColors.accent : ColorMath.withAlpha(ColorMath.white, 0.06f);
            Shape borderShape = Shapes.rounded(cornerRadius);
            dW borderBrush = new dW(borderColor);
            // The order matters: clip first, then background, then border, then the click area.
            // Because of that order the ripple and the border follow the rounded corners.
            Modifier clickable = FoundationModifiersKt.clickableSemantics$default(withBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), false, null, onClick, 7);
            float innerPadding = (float) 10;
            Modifier cardModifier = androidx.compose.foundation.layout.b.f(clickable, innerPadding);
            SpacingBias centerVertically = MediaHelper.ZeroSpacing;
            MeasurePolicy rowPolicy = yR.a(Arrangements.spacedBy(12), centerVertically, composer, 54);
            int rowHash = composer.P;
            LocalMap rowLocals = composer.m();
            Modifier rowModifier = ComposedModifiers.materialize(composer, cardModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
            composer.U();
            // The same node pattern repeats for every layout below. A new node is created only
            // while inserting. On recomposition the existing node is reused and its policy, locals
            // and modifier are set again.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeSetter setPolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(rowLocals, composer, setLocals);
            NodeSetter setHash = UiNodeCallbacks.setKeyHash;
            // The composite hash is written only for a new node or when it differs from the stored
            // one, which avoids needless updates.
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), rowHash)) {
                ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(rowModifier, composer, setModifier);
            AR rowScope = AR.a;
            Modifier numberWidth = androidx.compose.foundation.layout.c.i(companion, 40);
            float smallRadius = (float) 8;
            Modifier numberBackground = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(numberWidth, Shapes.rounded(smallRadius)), AppColors.surface, rectangle);
            float smallGap = (float) 6;
            Modifier numberModifier = androidx.compose.foundation.layout.b.h(numberBackground, 0.0f, smallGap, 1);
            BiasPair center = MediaHelper.Center;
            MeasurePolicy numberPolicy = BoxLayout.measurePolicy(center, false);
            int numberHash = composer.P;
            LocalMap numberLocals = composer.m();
            Modifier numberBox = ComposedModifiers.materialize(composer, numberModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(numberPolicy, composer, setPolicy);
            NodeUpdater.set(numberLocals, composer, setLocals);
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), numberHash)) {
                ComposeHelpers.updateKeyHash(numberHash, composer, numberHash, setHash);
            }
            NodeUpdater.set(numberBox, composer, setModifier);
            String number = String.valueOf(channel.number);
            long accent = AppColors.accent;
            FontWeights bold = FontWeights.bold;
            TextComposables.text(number, null, accent, ComposeValues.sp(15), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            Modifier logoModifier = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(androidx.compose.foundation.layout.c.g(companion, 64, 44), Shapes.rounded(innerPadding)), ColorMath.withAlpha(ColorMath.black, 0.4f), rectangle);
            MeasurePolicy logoPolicy = BoxLayout.measurePolicy(center, false);
            int logoHash = composer.P;
            LocalMap logoLocals = composer.m();
            Modifier logoBox = ComposedModifiers.materialize(composer, logoModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(logoPolicy, composer, setPolicy);
            NodeUpdater.set(logoLocals, composer, setLocals);
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), logoHash)) {
                ComposeHelpers.updateKeyHash(logoHash, composer, logoHash, setHash);
            }
            NodeUpdater.set(logoBox, composer, setModifier);
            // With a logo source, the logo is drawn with 4 of padding inside the 64x44 box.
            // Otherwise the first two characters of the name are shown in upper case, so "globo"
            // shows "GL".
            if (channel.logoUrl != null) {
                composer.Q(1887729953);
                Modifier logoPadding = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c.c, 4);
                M1.a(channel.logoUrl, null, logoPadding, null, composer, 1573296, 4024);
                composer.p(false);
            } else {
                composer.Q(1887734891);
                String initials = StringsKt.take(channel.title, 2).toUpperCase(Locale.ROOT);
                CoroutineUtils.requireNonNullValue(initials, "toUpperCase(...)");
                TextComposables.text(initials, null, AppColors.textSecondary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                composer.p(false);
            }
            composer.p(true);
            Modifier columnWeight = AR.b(1.0f);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, MediaHelper.NegativeWeight, composer, 0);
            int columnHash = composer.P;
            LocalMap columnLocals = composer.m();
            Modifier columnModifier = ComposedModifiers.materialize(composer, columnWeight);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), columnHash)) {
                ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeUpdater.set(columnModifier, composer, setModifier);
            MeasurePolicy titlePolicy = yR.a(Arrangements.spacedBy(smallGap), centerVertically, composer, 54);
            int titleHash = composer.P;
            LocalMap titleLocals = composer.m();
            Modifier titleRow = ComposedModifiers.materialize(composer, companion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(titlePolicy, composer, setPolicy);
            NodeUpdater.set(titleLocals, composer, setLocals);
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), titleHash)) {
                ComposeHelpers.updateKeyHash(titleHash, composer, titleHash, setHash);
            }
            NodeUpdater.set(titleRow, composer, setModifier);
            long textColor = AppColors.textPrimary;
            FontWeights semiBold = FontWeights.semiBold;
            long titleSize = ComposeValues.sp(15);
            // The name takes the remaining row width and is cut to one line. This keeps the lock
            // icon visible.
            Modifier titleWeight = rowScope.a(1.0f, false);
            TextComposables.text(channel.title, titleWeight, textColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784);
            composer.Q(1687846306);
            if (channel.parental) {
                TextComposables.text("\ud83d\udd12", null, 0L, ComposeValues.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            }
            composer.p(false);
            composer.p(true);
            // Subtitle precedence: current program title first, then "Rádio" for channels of type
            // RADIO, then "Ao vivo".
            TextComposables.text(program != null ? program.title : CoroutineUtils.areEqual(channel.kind, "RADIO") ? "Rádio" : "Ao vivo", null, AppColors.textSecondary, ComposeValues.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.p(true);
            BoxLayout.box(FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(androidx.compose.foundation.layout.c.f(companion, smallRadius), Shapes.circle), AppColors.liveBadge, rectangle), composer, 0);
            composer.p(true);
        }
        // Registers how to redraw this card on its own, using the same arguments and flags.
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new gu(channel, program, selected, onClick, changed, defaults);
        }
    }

    /**
     * Profile screen: header with logo and avatar, search field, group chips and the filtered
     * channel list. The selected group and the query live in remembered state, so they survive
     * recomposition.
     */
    public static final void ProfileContent(Profile profile, Lineup lineup, Map epg, Function1 onPlay, Function0 onProfile, Composer composer, int changed) {
        int dirty;
        CoroutineUtils.checkNotNullParameter(profile, "profile");
        CoroutineUtils.checkNotNullParameter(lineup, "lineup");
        CoroutineUtils.checkNotNullParameter(epg, "epg");
        CoroutineUtils.checkNotNullParameter(onPlay, "onPlay");
        CoroutineUtils.checkNotNullParameter(onProfile, "onProfile");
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
            Object empty = ComposerSentinels.empty;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            // Group starts as null, which means all groups. It is stored once per slot so the
            // selection persists.
            if (groupState == empty) {
                groupState = TypefaceLoader.createSnapshotState(null, policy);
                composer.a0(groupState);
            }
            MutableStateValue selectedGroup = (MutableStateValue) groupState;
            composer.p(false);
            composer.Q(-431294388);
            Object queryState = composer.G();
            if (queryState == empty) {
                queryState = TypefaceLoader.createSnapshotState("", policy);
                composer.a0(queryState);
            }
            StateValue query = (MutableStateValue) queryState;
            composer.p(false);
            // The query has its surrounding whitespace trimmed and its accents stripped before
            // comparing. A search for "Sao" therefore finds "São".
            String normalizedQuery = stripAccents(StringsKt.trim((String) query.getValue()).toString());
            ArrayList filtered = new ArrayList();
            List channels = lineup.channels;
            for (Object item : channels) {
                Channel channel = (Channel) item;
                // A channel must match the group (or no group is chosen) and also either contain
                // the query in its normalized name or have a number exactly equal to it. An empty
                // query keeps every channel in the group.
                if ((String) selectedGroup.getValue() == null || CoroutineUtils.areEqual(channel.categoryId, (String) selectedGroup.getValue())) {
                    if (normalizedQuery.length() == 0 || StringsKt.contains(stripAccents(channel.title), normalizedQuery, false) || CoroutineUtils.areEqual(String.valueOf(channel.number), normalizedQuery)) {
                        filtered.add(item);
                    }
                }
            }
            ModifierCompanion companion = ModifierCompanion.Default;
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            long background = AppColors.background;
            Modifier screenModifier = ComposedModifiers.composed(FoundationModifiersKt.backgroundColor(fillSize, background, RectangleShapes.Default), new c3(3, 5));
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, MediaHelper.NegativeWeight, composer, 0);
            int columnHash = composer.P;
            LocalMap columnLocals = composer.m();
            Modifier columnModifier = ComposedModifiers.materialize(composer, screenModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeSetter setPolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(columnLocals, composer, setLocals);
            NodeSetter setHash = UiNodeCallbacks.setKeyHash;
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), columnHash)) {
                ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(columnModifier, composer, setModifier);
            composer.Q(59824491);
            Modifier headerWidth = androidx.compose.foundation.layout.c.b(companion, 1.0f);
            float verticalPadding = 12;
            Modifier headerPadding = androidx.compose.foundation.layout.b.g(headerWidth, 18, verticalPadding);
            SpacingBias centerVertically = MediaHelper.ZeroSpacing;
            MeasurePolicy headerPolicy = yR.a(Arrangements.start, centerVertically, composer, 48);
            int headerHash = composer.P;
            LocalMap headerLocals = composer.m();
            Modifier headerModifier = ComposedModifiers.materialize(composer, headerPadding);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(headerPolicy, composer, setPolicy);
            NodeUpdater.set(headerLocals, composer, setLocals);
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), headerHash)) {
                ComposeHelpers.updateKeyHash(headerHash, composer, headerHash, setHash);
            }
            NodeUpdater.set(headerModifier, composer, setModifier);
            AppLook appLook = profile.appLook;
            String logoUrl = appLook.logoUrl;
            ContentScaling logoScale = ContentScaling.fit;
            // A custom logo is shown only when a URL is set. Otherwise the built-in logo is drawn
            // at the same height.
            if (logoUrl != null) {
                composer.Q(-76041708);
                Modifier logoModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.c(companion, 34), 130);
                BiasPair centerStart = MediaHelper.CenterStart;
                M1.a(appLook.logoUrl, appLook.name, logoModifier, centerStart, composer, 1769856, 3992);
                composer.p(false);
            } else {
                composer.Q(-75811905);
                gJ defaultLogo = Painters.logo(composer);
                Modifier logoModifier = androidx.compose.foundation.layout.c.c(companion, 34);
                UiKit.image(defaultLogo, appLook.name, logoModifier, null, logoScale, 0.0f, null, composer, 24960);
                composer.p(false);
            }
            nJ.d(composer, AR.b(1.0f));
            // The avatar shows the first letter of the profile's name in upper case and opens the
            // profile on tap.
            Modifier avatarModifier = FoundationModifiersKt.clickableSemantics$default(FoundationModifiersKt.backgroundBrush(ComposeHelpers.clip(androidx.compose.foundation.layout.c.f(companion, 40), Shapes.circle), Y9.a), false, null, onProfile, 7);
            BiasPair center = MediaHelper.Center;
            MeasurePolicy avatarPolicy = BoxLayout.measurePolicy(center, false);
            int avatarHash = composer.P;
            LocalMap avatarLocals = composer.m();
            Modifier avatarBox = ComposedModifiers.materialize(composer, avatarModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(avatarPolicy, composer, setPolicy);
            NodeUpdater.set(avatarLocals, composer, setLocals);
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), avatarHash)) {
                ComposeHelpers.updateKeyHash(avatarHash, composer, avatarHash, setHash);
            }
            NodeUpdater.set(avatarBox, composer, setModifier);
            String initial = StringsKt.take(profile.subscriberInfo.subscriberName, 1).toUpperCase(Locale.ROOT);
            CoroutineUtils.requireNonNullValue(initial, "toUpperCase(...)");
            FontWeights bold = FontWeights.bold;
            TextComposables.text(initial, null, background, ComposeValues.sp(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(true);
            composer.Q(1941621589);
            // This checks the full lineup, not the filtered list. A search with no hits therefore
            // still shows the search field and an empty list rather than the empty message.
            if (channels.isEmpty()) {
                Modifier emptyModifier = androidx.compose.foundation.layout.b.f(fillSize, 32);
                MeasurePolicy emptyPolicy = BoxLayout.measurePolicy(center, false);
                int emptyHash = composer.P;
                LocalMap emptyLocals = composer.m();
                Modifier emptyBox = ComposedModifiers.materialize(composer, emptyModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                NodeUpdater.set(emptyPolicy, composer, setPolicy);
                NodeUpdater.set(emptyLocals, composer, setLocals);
                if (composer.O || !CoroutineUtils.areEqual(composer.G(), emptyHash)) {
                    ComposeHelpers.updateKeyHash(emptyHash, composer, emptyHash, setHash);
                }
                NodeUpdater.set(emptyBox, composer, setModifier);
                // With no plan, the message says the subscription has no plan yet. Otherwise it
                // says the plan has no channels.
                TextComposables.text(profile.planInfo == null ? "Sua assinatura ainda não tem um plano. Fale com o seu provedor." : "Nenhum canal liberado no seu plano ainda.", null, AppColors.textSecondary, ComposeValues.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.p(true);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                String value = (String) query.getValue();
                Shape fieldShape = Shapes.rounded(14);
                HI fieldDefaults = HI.a_2;
                long accent = AppColors.accent;
                long surface = AppColors.surface;
                long fieldText;
                long fieldTextCopy = fieldText = AppColors.fieldText;
                KZ fieldColors = HI.c(fieldText, fieldTextCopy, 0L, accent, surface, 0L, composer, 2147477455);
                Modifier fieldWidth = androidx.compose.foundation.layout.c.b(companion, 1.0f);
                float horizontalPadding = 16;
                Modifier fieldModifier = androidx.compose.foundation.layout.b.h(fieldWidth, horizontalPadding, 0.0f, 2);
                composer.Q(1941638458);
                Object queryCallback = composer.G();
                if (queryCallback == empty) {
                    queryCallback = new w(3, query);
                    composer.a0(queryCallback);
                }
                Function1 onQueryChange = (Function1) queryCallback;
                composer.p(false);
                TextFields.outlined(value, onQueryChange, fieldModifier, false, false, null, null, ke.a, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12583344, 12582912, 0, 1965944);
                aJ groupPadding = new aJ(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                float spacing = 8;
                SpacedArrangement groupSpacing = Arrangements.spacedBy(spacing);
                composer.Q(1941659914);
                // The chip content is rebuilt when the lineup changes, so the groups and counts
                // follow the new data.
                boolean lineupChanged = composer.h(lineup);
                Object groupCallback = composer.G();
                if (lineupChanged || groupCallback == empty) {
                    groupCallback = new Kk(lineup, selectedGroup);
                    composer.a0(groupCallback);
                }
                Function1 groupContent = (Function1) groupCallback;
                composer.p(false);
                OD.e(null, null, groupPadding, false, groupSpacing, null, null, false, groupContent, composer, 24960);
                aJ listPadding = androidx.compose.foundation.layout.b.b(horizontalPadding, horizontalPadding, 24, 2);
                SpacedArrangement listSpacing = Arrangements.spacedBy(spacing);
                Modifier listModifier = ComposedModifiers.composed(companion, new c3(3, 4));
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
                Function1 listContent = (Function1) listCallback;
                composer.p(false);
                OD.d(listModifier, null, listPadding, false, listSpacing, null, null, false, listContent, composer, 24960, 234);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.L();
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new Ck(profile, lineup, epg, onPlay, onProfile, changed);
        }
    }

    /**
     * Filter chip showing a label and a count. It is filled with the accent color when selected.
     */
    public static final void Badge(final String label, final int count, final boolean selected, final Function0 onClick, Composer composer, int changed) {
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
            Modifier chipBackground = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(ModifierCompanion.Default, Shapes.pill()), selected ? AppColors.accent : ColorMath.withAlpha(ColorMath.white, 0.06f), RectangleShapes.Default);
            float borderWidth = (float) 1;
            long borderColor = selected ? AppColors.accent : ColorMath.withAlpha(ColorMath.white, 0.1f);
            dW borderBrush = new dW(borderColor);
            Shape borderShape = Shapes.pill();
            Modifier chipModifier = androidx.compose.foundation.layout.b.g(FoundationModifiersKt.clickableSemantics$default(chipBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), false, null, onClick, 7), 14, 8);
            SpacingBias centerVertically = MediaHelper.ZeroSpacing;
            MeasurePolicy rowPolicy = yR.a(Arrangements.spacedBy(6), centerVertically, composer, 54);
            int rowHash = composer.P;
            LocalMap rowLocals = composer.m();
            Modifier rowModifier = ComposedModifiers.materialize(composer, chipModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setHash = UiNodeCallbacks.setKeyHash;
            if (composer.O || !CoroutineUtils.areEqual(composer.G(), rowHash)) {
                ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeUpdater.set(rowModifier, composer, UiNodeCallbacks.setModifier);
            // The label's own changed bits are passed through, so the text can skip when only
            // other arguments changed.
            TextComposables.text(label, null, selected ? AppColors.background : AppColors.textPrimary, ComposeValues.sp(13), null, selected ? FontWeights.bold : FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3072, 0, 131026);
            TextComposables.text(String.valueOf(count), null, selected ? ColorMath.withAlpha(AppColors.background, 0.7f) : AppColors.textSecondary, ComposeValues.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.p(true);
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.block = new hu(label, count, selected, onClick, changed);
        }
    }

    // Lower-cases the text and drops diacritics so search ignores accents.
    public static final String stripAccents(String text) {
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        CoroutineUtils.requireNonNullValue(normalized, "normalize(...)");
        Pattern marks = Pattern.compile("\\p{M}");
        CoroutineUtils.requireNonNullValue(marks, "compile(...)");
        String stripped = marks.matcher(normalized).replaceAll("");
        CoroutineUtils.requireNonNullValue(stripped, "replaceAll(...)");
        String lowerCase = stripped.toLowerCase(Locale.ROOT);
        CoroutineUtils.requireNonNullValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
