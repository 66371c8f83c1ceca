/*
 * Draws the channel list screen with Jetpack Compose runtime calls and filters its channels for
 * search. ChannelListContent keeps the chosen group and the search text in remembered state. On
 * every composition it filters lineup.channels by both, then hands the result, the EPG map and the
 * chip data to lazy lists whose item builders are remembered Function1 objects. ChannelCard draws
 * a single channel row and CategoryChip a single filter chip. Each composable opens a restart
 * group, folds each argument's change state into a dirty mask, then skips or emits nodes through
 * balanced start/end calls, and finally registers a restart block with the same arguments.
 * stripAccents is the shared key for search that ignores accents and case.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Composable building blocks for the channel list screen: channel cards, group filter chips and
 * the channel list page that holds them.
 */
public abstract class ChannelComponents {
    // Matches symbol/emoji characters and their joiners.
    public static final Regex emojiPattern = new Regex("[\\p{So}\\p{Sk}\\u200d\\ufe0f]");

    /**
     * Draws one channel as a rounded, clickable row: a number badge, the logo or initials, the
     * title with an optional lock, a subtitle line and a small live dot at the end. selected
     * changes only colours and the border. Bit 4 of defaults means selected was omitted, and it
     * then counts as false.
     */
    public static final void ChannelCard(Channel channel, GuideProgramme program, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1269837927);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: channel bits 1-3, program 4-6,
        // selected 7-9 and onClick 10-12. When the caller left a slot at zero, the composer
        // compares the value itself and records 4 (different) or 2 (same), shifted into that slot,
        // so program gives 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(program) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            // A defaulted selected sets both low bits of its slot (384), which the skip test below
            // reads as unchanged.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear and every slot holds its "same" value. For example,
        // channel 2, program 16, selected defaulted 384 and onClick 1024 give dirty 1426, and 1426
        // & 1171 = 1170. With skipping allowed, the whole card is then kept as it was.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (selectedDefault != 0) {
                // The default is applied only in the running branch, after the dirty check, so a
                // defaulted call still compares as unchanged.
                selected = false;
            }
            ModifierCompanion companion = ModifierCompanion.Default;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            float cornerRadius = 16;
            // Clipping comes before the background and the border, so both are drawn inside the
            // 16-unit rounded corners.
            Modifier clipped = ComposeHelpers.clip(fillWidth, Shapes.rounded(cornerRadius));
            long cardColor;
            float cardAlpha;
            // Selected cards use the selection colour at 50% alpha, and others a faint white at
            // 4%.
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
            // The border repeats the selected/unselected split: the accent colour, or white at 6%.
            long borderColor = selected ? AppColors.accent : ColorMath.withAlpha(ColorMath.white, 0.06f);
            Shape borderShape = Shapes.rounded(cornerRadius);
            SolidColor borderBrush = new SolidColor(borderColor);
            // clickable is applied before the padding, so the touch area covers the whole card
            // including its 10-unit inner padding.
            Modifier clickable = FoundationModifiersKt.clickable$default(withBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), false, null, onClick, 7);
            float innerPadding = (float) 10;
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingKt.padding(clickable, innerPadding);
            VerticalBias centerVertically = MediaHelper.CenterVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(12), centerVertically, composer, 54);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, cardModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
            // Each layout below repeats the same node steps. It starts a reusable node, creates it
            // when inserting or reuses the existing one, then pushes the measure policy, locals,
            // key hash and modifier. Each start is closed by endGroup(true) in nesting order: the
            // number box first, then the logo box, the title row, the column, and last the row
            // itself.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(rowLocals, composer, setLocals);
            NodeSetter setHash = UiNodeCallbacks.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged node is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(rowModifier, composer, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A fixed 40-unit width keeps numbers aligned across cards whatever their digit count.
            Modifier numberWidth = androidx.compose.foundation.layout.SizeKt.width(companion, 40);
            float smallRadius = (float) 8;
            Modifier numberBackground = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(numberWidth, Shapes.rounded(smallRadius)), AppColors.surface, rectangle);
            float smallGap = (float) 6;
            Modifier numberModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(numberBackground, 0.0f, smallGap, 1);
            BiasPair center = MediaHelper.Center;
            MeasurePolicy numberPolicy = BoxLayout.measurePolicy(center, false);
            int numberHash = composer.compoundKeyHash;
            LocalMap numberLocals = composer.currentLocalMap();
            Modifier numberBox = ComposedModifiers.materialize(composer, numberModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(numberPolicy, composer, setPolicy);
            NodeUpdater.set(numberLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), numberHash)) {
                ComposeHelpers.updateKeyHash(numberHash, composer, numberHash, setHash);
            }
            NodeUpdater.set(numberBox, composer, setModifier);
            // The number is shown as plain decimal text, bold, in the accent colour.
            String number = String.valueOf(channel.number);
            long accent = AppColors.accent;
            FontWeights bold = FontWeights.bold;
            TextComposables.text(number, null, accent, TextUnits.sp(15), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endGroup(true);
            // The logo area is a fixed 64x44 box in black at 40%, rounded with the same 10-unit
            // radius used for the card padding.
            Modifier logoModifier = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(companion, 64, 44), Shapes.rounded(innerPadding)), ColorMath.withAlpha(ColorMath.black, 0.4f), rectangle);
            MeasurePolicy logoPolicy = BoxLayout.measurePolicy(center, false);
            int logoHash = composer.compoundKeyHash;
            LocalMap logoLocals = composer.currentLocalMap();
            Modifier logoBox = ComposedModifiers.materialize(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(logoPolicy, composer, setPolicy);
            NodeUpdater.set(logoLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), logoHash)) {
                ComposeHelpers.updateKeyHash(logoHash, composer, logoHash, setHash);
            }
            NodeUpdater.set(logoBox, composer, setModifier);
            // The image branch and the initials branch use distinct replace-group keys. A channel
            // that gains or loses a logo therefore has its content replaced instead of reusing the
            // other branch's slots.
            if (channel.logoUrl != null) {
                composer.startReplaceGroup(1887729953);
                Modifier logoPadding = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 4);
                // The image fills the box less a 4-unit margin.
                AsyncImages.asyncImage(channel.logoUrl, null, logoPadding, null, composer, 1573296, 4024);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1887734891);
                // Takes up to the first two characters of the title, upper-cased with Locale.ROOT
                // so casing does not follow the device locale. A one-character title gives one
                // letter and an empty title gives empty text.
                String initials = StringsKt.take(channel.title, 2).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(initials, "toUpperCase(...)");
                TextComposables.text(initials, null, AppColors.textSecondary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Weight 1 makes the text column take whatever width is left after the badge, the logo
            // and the live dot.
            Modifier columnWeight = RowScopeInstance.weight(1.0f);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, MediaHelper.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeUpdater.set(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeUpdater.set(columnModifier, composer, setModifier);
            MeasurePolicy titlePolicy = RowLayout.measurePolicy(Arrangements.spacedBy(smallGap), centerVertically, composer, 54);
            int titleHash = composer.compoundKeyHash;
            LocalMap titleLocals = composer.currentLocalMap();
            Modifier titleRow = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titlePolicy, composer, setPolicy);
            NodeUpdater.set(titleLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                ComposeHelpers.updateKeyHash(titleHash, composer, titleHash, setHash);
            }
            NodeUpdater.set(titleRow, composer, setModifier);
            long textColor = AppColors.textPrimary;
            FontWeights semiBold = FontWeights.semiBold;
            long titleSize = TextUnits.sp(15);
            // Weight with fill false lets a long title shrink within its share, so the lock beside
            // it stays visible, while a short title is not stretched.
            Modifier titleWeight = rowScope.weight(1.0f, false);
            TextComposables.text(channel.title, titleWeight, textColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784);
            // The lock text sits in its own replace group, so toggling parental adds or removes it
            // without shifting the slots of what follows.
            composer.startReplaceGroup(1687846306);
            if (channel.parental) {
                TextComposables.text("\ud83d\udd12", null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            }
            composer.endGroup(false);
            // Closes the title row; the subtitle below becomes the column's second child.
            composer.endGroup(true);
            // The subtitle uses the programme title first. Without one, it shows the radio label
            // when kind equals "RADIO" and the live label for any other kind, so a TV channel with
            // a null program always shows the live label.
            TextComposables.text(program != null ? program.title : Intrinsics.areEqual(channel.kind, "RADIO") ? "Rádio" : "Ao vivo", null, AppColors.textSecondary, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.endGroup(true);
            // The last row child is an 8-unit circle in the live-badge colour, emitted as a box
            // with no content.
            BoxLayout.box(FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(companion, smallRadius), Shapes.circle), AppColors.liveBadge, rectangle), composer, 0);
            composer.endGroup(true);
        }
        // endRestartGroup may return null. When it returns a scope, the block stored there keeps
        // the same arguments and masks, so the composer can rerun this card alone.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChannelCardRestart(channel, program, selected, onClick, changed, defaults);
        }
    }

    /**
     * Channel list screen: header with logo and avatar, search field, group chips and the filtered
     * channel list. The selected group and the query live in remembered state, so they survive
     * recomposition.
     */
    public static final void ChannelListContent(Profile profile, Lineup lineup, Map epg, Function1 onPlay, Function0 onProfile, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(lineup, "lineup");
        Intrinsics.checkNotNullParameter(epg, "epg");
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Intrinsics.checkNotNullParameter(onProfile, "onProfile");
        composer.startRestartGroup(1964382827);
        // Slots here are profile bits 1-3, lineup 4-6, epg 7-9, onPlay 10-12 and onProfile 13-15.
        // profile is compared with changed (equality); the rest with changedInstance (identity).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(lineup) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(epg) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onProfile) ? 16384 : 8192;
        }
        // The body runs unless every argument is unchanged and skipping is allowed.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            composer.startReplaceGroup(-431296297);
            // The group state starts as null, which the filter treats as all groups. The sentinel
            // check creates it only on the first composition and reuses it afterwards.
            Object groupState = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // With the structural policy, writing a value equal to the current one does not
            // trigger recomposition.
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            if (groupState == empty) {
                groupState = TypefaceLoader.createSnapshotState(null, policy);
                composer.updateRememberedValue(groupState);
            }
            MutableStateValue selectedGroup = (MutableStateValue) groupState;
            composer.endGroup(false);
            composer.startReplaceGroup(-431294388);
            // The query state starts as an empty string and is created once, like the group state.
            Object queryState = composer.rememberedValue();
            if (queryState == empty) {
                queryState = TypefaceLoader.createSnapshotState("", policy);
                composer.updateRememberedValue(queryState);
            }
            StateValue query = (MutableStateValue) queryState;
            composer.endGroup(false);
            // The query is trimmed and accent-stripped once per composition; for example "
            // Notícias " becomes "noticias".
            String normalizedQuery = stripAccents(StringsKt.trim((String) query.getValue()).toString());
            ArrayList filtered = new ArrayList();
            List channels = lineup.channels;
            // Filtering runs on every composition of this body and keeps the lineup's order.
            for (Object item : channels) {
                Channel channel = (Channel) item;
                // The group test keeps every channel when no group is chosen; otherwise categoryId
                // must equal the chosen id exactly.
                if ((String) selectedGroup.getValue() == null || Intrinsics.areEqual(channel.categoryId, (String) selectedGroup.getValue())) {
                    // A channel passes when the query is empty, when its accent-stripped title
                    // contains the query (case is folded on both sides), or when its number's
                    // decimal text equals the query. For example, "12" keeps channel 12 and any
                    // title containing "12", but not channel 120 unless its title matches.
                    if (normalizedQuery.length() == 0 || StringsKt.contains(stripAccents(channel.title), normalizedQuery, false) || Intrinsics.areEqual(String.valueOf(channel.number), normalizedQuery)) {
                        filtered.add(item);
                    }
                }
            }
            ModifierCompanion companion = ModifierCompanion.Default;
            FillElement fillSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            long background = AppColors.background;
            // The screen fills the available space on the background colour before the extra
            // padding modifier is applied.
            Modifier screenModifier = ComposedModifiers.composed(FoundationModifiersKt.backgroundColor(fillSize, background, RectangleShapes.Default), new InsetsPaddingFactory(3, 5));
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, MediaHelper.Start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, screenModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(columnLocals, composer, setLocals);
            NodeSetter setHash = UiNodeCallbacks.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(columnModifier, composer, setModifier);
            // Both branches below close this group at their end, so the group stack stays balanced
            // whichever branch runs.
            composer.startReplaceGroup(59824491);
            Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            float verticalPadding = 12;
            // The header spans the full width with 18 units of horizontal and 12 of vertical
            // padding.
            Modifier headerPadding = androidx.compose.foundation.layout.PaddingKt.padding(headerWidth, 18, verticalPadding);
            VerticalBias centerVertically = MediaHelper.CenterVertically;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            Modifier headerModifier = ComposedModifiers.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setPolicy);
            NodeUpdater.set(headerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeHelpers.updateKeyHash(headerHash, composer, headerHash, setHash);
            }
            NodeUpdater.set(headerModifier, composer, setModifier);
            AppLook appLook = profile.appLook;
            String logoUrl = appLook.logoUrl;
            ContentScaling logoScale = ContentScaling.fit;
            // With a logo URL, the branded logo is loaded 130 wide and 34 high and aligned to the
            // start. Without one, the bundled logo painter is drawn 34 high and scaled to fit.
            if (logoUrl != null) {
                composer.startReplaceGroup(-76041708);
                Modifier logoModifier = androidx.compose.foundation.layout.SizeKt.width(androidx.compose.foundation.layout.SizeKt.height(companion, 34), 130);
                BiasPair centerStart = MediaHelper.CenterStart;
                AsyncImages.asyncImage(appLook.logoUrl, appLook.name, logoModifier, centerStart, composer, 1769856, 3992);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-75811905);
                Painter defaultLogo = Painters.logo(composer);
                Modifier logoModifier = androidx.compose.foundation.layout.SizeKt.height(companion, 34);
                UiKit.image(defaultLogo, appLook.name, logoModifier, null, logoScale, 0.0f, null, composer, 24960);
                composer.endGroup(false);
            }
            // The weighted spacer pushes the avatar to the trailing edge.
            Spacers.spacer(composer, RowScopeInstance.weight(1.0f));
            // The avatar is a 40-unit gradient circle that calls onProfile when tapped.
            Modifier avatarModifier = FoundationModifiersKt.clickable$default(FoundationModifiersKt.backgroundBrush(ComposeHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(companion, 40), Shapes.circle), AvatarBrush.gradient), false, null, onProfile, 7);
            BiasPair center = MediaHelper.Center;
            MeasurePolicy avatarPolicy = BoxLayout.measurePolicy(center, false);
            int avatarHash = composer.compoundKeyHash;
            LocalMap avatarLocals = composer.currentLocalMap();
            Modifier avatarBox = ComposedModifiers.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(avatarPolicy, composer, setPolicy);
            NodeUpdater.set(avatarLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), avatarHash)) {
                ComposeHelpers.updateKeyHash(avatarHash, composer, avatarHash, setHash);
            }
            NodeUpdater.set(avatarBox, composer, setModifier);
            // Shows the first character of subscriberName upper-cased, drawn in the screen
            // background colour; an empty name gives empty text.
            String initial = StringsKt.take(profile.subscriberInfo.subscriberName, 1).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
            FontWeights bold = FontWeights.bold;
            TextComposables.text(initial, null, background, TextUnits.sp(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endGroup(true);
            composer.endGroup(true);
            // The empty-state group is opened in both cases. The list branch closes it at once,
            // leaving it empty, while the empty branch closes it after its box and then also
            // closes the outer replace group.
            composer.startReplaceGroup(1941621589);
            // The empty state depends on the whole lineup, not on the filtered list. A search or
            // group that matches nothing still takes the list branch and shows an empty list.
            if (channels.isEmpty()) {
                Modifier emptyModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillSize, 32);
                MeasurePolicy emptyPolicy = BoxLayout.measurePolicy(center, false);
                int emptyHash = composer.compoundKeyHash;
                LocalMap emptyLocals = composer.currentLocalMap();
                Modifier emptyBox = ComposedModifiers.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(emptyPolicy, composer, setPolicy);
                NodeUpdater.set(emptyLocals, composer, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), emptyHash)) {
                    ComposeHelpers.updateKeyHash(emptyHash, composer, emptyHash, setHash);
                }
                NodeUpdater.set(emptyBox, composer, setModifier);
                // The message depends on planInfo: one text when there is no plan at all, another
                // when a plan exists but has no channels.
                TextComposables.text(profile.planInfo == null ? "Sua assinatura ainda não tem um plano. Fale com o seu provedor." : "Nenhum canal liberado no seu plano ainda.", null, AppColors.textSecondary, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
                // The field shows the raw query state, so the user sees untrimmed text while
                // filtering uses the normalized form.
                String value = (String) query.getValue();
                Shape fieldShape = Shapes.rounded(14);
                OutlinedTextFieldDefaults fieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                long accent = AppColors.accent;
                long surface = AppColors.surface;
                TextFieldColors fieldColors = OutlinedTextFieldDefaults.colors(AppColors.fieldText, AppColors.fieldText, 0L, accent, surface, 0L, composer, 2147477455);
                Modifier fieldWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                float horizontalPadding = 16;
                Modifier fieldModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(fieldWidth, horizontalPadding, 0.0f, 2);
                composer.startReplaceGroup(1941638458);
                // The change callback is remembered with no key because it needs only the query
                // state object, which is itself remembered for as long as this call stays in the
                // composition.
                Object queryCallback = composer.rememberedValue();
                if (queryCallback == empty) {
                    queryCallback = new QueryChangeAction(3, query);
                    composer.updateRememberedValue(queryCallback);
                }
                Function1 onQueryChange = (Function1) queryCallback;
                composer.endGroup(false);
                TextFields.outlined(value, onQueryChange, fieldModifier, false, false, null, null, SearchPlaceholder.INSTANCE, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12583344, 12582912, 0, 1965944);
                PaddingValues groupPadding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                float spacing = 8;
                SpacedArrangement groupSpacing = Arrangements.spacedBy(spacing);
                composer.startReplaceGroup(1941659914);
                // Chip items are rebuilt when a different lineup instance arrives. selectedGroup
                // is passed as the state object itself, so it does not need to be a key.
                boolean lineupChanged = composer.changedInstance(lineup);
                Object groupCallback = composer.rememberedValue();
                if (lineupChanged || groupCallback == empty) {
                    groupCallback = new CategoryChipItems(lineup, selectedGroup);
                    composer.updateRememberedValue(groupCallback);
                }
                Function1 groupContent = (Function1) groupCallback;
                composer.endGroup(false);
                // Horizontal chip row with 16 units of horizontal and 12 of vertical content
                // padding, chips 8 apart.
                LazyLists.row(null, null, groupPadding, false, groupSpacing, null, null, false, groupContent, composer, 24960);
                PaddingValues listPadding = androidx.compose.foundation.layout.PaddingKt.paddingValues$default(horizontalPadding, horizontalPadding, 24, 2);
                SpacedArrangement listSpacing = Arrangements.spacedBy(spacing);
                Modifier listModifier = ComposedModifiers.composed(companion, new InsetsPaddingFactory(3, 4));
                composer.startReplaceGroup(1941677753);
                // The list content is rebuilt when the filtered list, the EPG map or onPlay
                // changes. filtered is a new list on every pass, so changedInstance always reports
                // a change and the content is rebuilt on every pass.
                boolean listChanged = composer.changedInstance(filtered) | composer.changedInstance(epg) | (dirty & 7168) == 2048;
                // In that expression, (dirty & 7168) == 2048 is true only when onPlay's slot
                // recorded the "different" value.
                Object listCallback = composer.rememberedValue();
                if (listChanged || listCallback == empty) {
                    listCallback = new ChannelListItems(filtered, onPlay, epg, 0);
                    composer.updateRememberedValue(listCallback);
                }
                Function1 listContent = (Function1) listCallback;
                composer.endGroup(false);
                // Vertical channel list with items 8 apart; its content object holds filtered,
                // onPlay and epg.
                LazyLists.column(listModifier, null, listPadding, false, listSpacing, null, null, false, listContent, composer, 24960, 234);
                composer.endGroup(false);
            }
            // Closes the column node opened for the whole screen.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps profile, lineup, epg and both callbacks, so this screen can
            // recompose on its own when its remembered state changes.
            scope.block = new ChannelListContentRestart(profile, lineup, epg, onPlay, onProfile, changed);
        }
    }

    /**
     * Draws one pill-shaped filter chip with its label and a count beside it; tapping runs
     * onClick. selected switches the background, the border, the text colours and the label
     * weight.
     */
    public static final void CategoryChip(final String label, final int count, final boolean selected, final Function0 onClick, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(616299339);
        // Uses the same 3-bit slots as the other composables, for label, count, selected and
        // onClick. count and selected are compared by value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The 1171/1170 skip test matches ChannelCard's, because both have four slots in the same
        // positions.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Clipping to a pill before filling gives the background rounded ends; selected chips
            // use solid accent, others white at 6%.
            Modifier chipBackground = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(ModifierCompanion.Default, Shapes.pill()), selected ? AppColors.accent : ColorMath.withAlpha(ColorMath.white, 0.06f), RectangleShapes.Default);
            float borderWidth = (float) 1;
            long borderColor = selected ? AppColors.accent : ColorMath.withAlpha(ColorMath.white, 0.1f);
            SolidColor borderBrush = new SolidColor(borderColor);
            Shape borderShape = Shapes.pill();
            // clickable wraps the bordered background, and the 14 horizontal, 8 vertical padding
            // goes inside it, so the whole pill is tappable.
            Modifier chipModifier = androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiersKt.clickable$default(chipBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), false, null, onClick, 7), 14, 8);
            VerticalBias centerVertically = MediaHelper.CenterVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
            int rowHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, chipModifier);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(rowLocals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setHash = UiNodeCallbacks.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeUpdater.set(rowModifier, composer, UiNodeCallbacks.setModifier);
            // (dirty & 14) forwards label's slot bits to the text call so it can reuse the
            // comparison already made. Selected labels use the background colour on the accent
            // fill.
            TextComposables.text(label, null, selected ? AppColors.background : AppColors.textPrimary, TextUnits.sp(13), null, selected ? FontWeights.bold : FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3072, 0, 131026);
            // The count is dimmer than the label: background colour at 70% when selected,
            // secondary text colour otherwise.
            TextComposables.text(String.valueOf(count), null, selected ? ColorMath.withAlpha(AppColors.background, 0.7f) : AppColors.textSecondary, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CategoryChipRestart(label, count, selected, onClick, changed);
        }
    }

    // Lower-cases the text and drops diacritics so search ignores accents.
    public static final String stripAccents(String text) {
        // NFD splits accented letters into a base letter plus combining marks, and the \p{M}
        // pattern then removes the marks. For example, "Canção" loses its marks to become
        // "Cancao", and lower-casing gives "cancao".
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
        Pattern marks = Pattern.compile("\\p{M}");
        Intrinsics.checkNotNullExpressionValue(marks, "compile(...)");
        String stripped = marks.matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
        // Locale.ROOT keeps lower-casing independent of the device locale, so titles and queries
        // fold the same way.
        String lowerCase = stripped.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
