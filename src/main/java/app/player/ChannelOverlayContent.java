/*
 * Renders one of two animated-visibility contents, chosen by kind. Kind 0 draws a full-screen
 * player overlay: a top row with back, logo, title, programme info and a live badge, and a bottom
 * row with previous, channel-list and next controls. Any other kind draws a side panel that lists
 * the channels and starts scrolled to the selected one. Both constructors fill the same fields,
 * but channelsOrOnBack and onZapOrPick mean different things per kind. Click handlers and the list
 * content are cached in the composer, so later passes reuse the same instances.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.FoundationModifiersKt;

import br.app.bytera.vettaplay.mobile.data.Channel;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called as a Function3 with the AnimatedVisibility scope, the Composer and the changed flags. It
 * emits the layout nodes for its kind and returns Unit.
 */
public final class ChannelOverlayContent implements Function3 {
    /**
     * Holds the back action (a Function0) when kind is 0 and the channel List when kind is 1. Each
     * branch casts it to its own type.
     */
    public final Object channelsOrOnBack;
    /**
     * The channel on air in the overlay, and the channel to highlight and scroll to in the list
     * panel.
     */
    public final Channel channel;
    /**
     * Maps an epgId to a List of programmes. A channel without an epgId, or one whose id has no
     * entry here, gets no programme info.
     */
    public final Map epg;
    /**
     * In kind 0 this is bound into both ZapAction handlers. In the list panel it is the pick
     * callback handed to ChannelPanelItems.
     */
    public final Function1 onZapOrPick;
    /**
     * State shared with the ToggleAction handlers and with ChannelPanelItems.
     */
    public final MutableStateValue panelOpen;
    /**
     * 0 selects the overlay branch. Every other value falls to the default branch and expects a
     * List in channelsOrOnBack.
     */
    public final int kind;

    /**
     * Builds the list panel (kind 1). The channels List goes into channelsOrOnBack, and onPick
     * goes into onZapOrPick.
     */
    public ChannelOverlayContent(Channel channel, List channels, Map epg, Function1 onPick, MutableStateValue panelOpen) {
        this.kind = 1;
        this.channelsOrOnBack = channels;
        this.channel = channel;
        this.epg = epg;
        this.onZapOrPick = onPick;
        this.panelOpen = panelOpen;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // Only 0 is matched explicitly, so the list panel is the fallback for any other kind.
        switch (this.kind){
            case 0:
                AnimatedVisibilityScope overlayScope = (AnimatedVisibilityScope) scopeObject;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Throws at once when the scope is null, before any node is emitted.
                Intrinsics.checkNotNullParameter(overlayScope, "$this$AnimatedVisibility");
                ModifierCompanion modifier = ModifierCompanion.Default;
                // Makes the root box fill the screen. The same value is reused, with padding, as
                // the logo image's modifier.
                FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                // The root box stacks its children from the top-start corner. The bottom row
                // escapes this through its own align modifier.
                MeasurePolicy rootPolicy = BoxLayout.measurePolicy(MediaHelper.TopStart, false);
                int rootHash = composer.compoundKeyHash;
                LocalMap rootLocals = composer.currentLocalMap();
                Modifier rootModifier = ComposedModifiers.materialize(composer, fillMaxSize);
                NodeCompanion.instance.getClass();
                NodeFactory nodeFactory = UiNodeCallbacks.nodeFactory;
                // Every container below opens with this same sequence: a new node from nodeFactory
                // when composer.inserting is set, otherwise useNode, then policy, locals, hash and modifier in
                // that order. Keep that order when adding a container.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rootPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(rootLocals, composer, UiNodeCallbacks.setLocalMap);
                NodeSetter hashSetter = UiNodeCallbacks.setKeyHash;
                // The hash is written only when composer.inserting is set or the stored value differs from
                // rootHash, so passes with an unchanged hash skip the write.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootHash))) {
                    ComposeHelpers.updateKeyHash(rootHash, composer, rootHash, hashSetter);
                }
                NodeUpdater.set(rootModifier, composer, UiNodeCallbacks.setModifier);
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                Channel channel = this.channel;
                String epgId = channel.epgId;
                // currentAndNextPrograms gets null when there is no epgId or no list for it.
                // Either half of the returned pair may be null, and the subtitle handles each
                // case.
                Pair programs = MediaHelper.currentAndNextPrograms(epgId != null ? (List) this.epg.get(epgId) : null);
                GuideProgramme current = (GuideProgramme) programs.getFirst();
                GuideProgramme next = (GuideProgramme) programs.getSecond();
                Modifier topFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                ColorValue[] topColors = new ColorValue[2];
                long shadeColor = ColorMath.black;
                // The top shade runs from shadeColor at 80% alpha to ColorMath.transparent. The bottom row lists
                // the same two colours in reverse order.
                topColors[0] = new ColorValue(ColorMath.withAlpha(shadeColor, 0.8f));
                topColors[1] = new ColorValue(ColorMath.transparent);
                Modifier topBackground = FoundationModifiersKt.backgroundBrush(topFill, Brush.verticalGradient(CollectionsKt.listOf(topColors)));
                // Pads the top bar by 20 horizontally and 16 vertically, inside the gradient.
                Modifier topPadded = androidx.compose.foundation.layout.PaddingKt.padding(topBackground, 20f, 16f);
                // Back, logo, info column and badge are spaced 12 apart and centred vertically.
                MeasurePolicy topPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(12), MediaHelper.CenterVertically, composer, 54);
                int topHash = composer.compoundKeyHash;
                LocalMap topLocals = composer.currentLocalMap();
                Modifier topModifier = ComposedModifiers.materialize(composer, topPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(topPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(topLocals, composer, UiNodeCallbacks.setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(topHash))) {
                    ComposeHelpers.updateKeyHash(topHash, composer, topHash, hashSetter);
                }
                NodeUpdater.set(topModifier, composer, UiNodeCallbacks.setModifier);
                // The back action is the Function0 that the kind-0 constructor stored in
                // channelsOrOnBack; a List there would fail this cast.
                ChannelComposables.ClickableLabel("\u2190", "Voltar", (Function0) this.channelsOrOnBack, composer, 54);
                // The logo box is 64 by 40, clipped to rounded corners of 8, and filled with white
                // at 8% alpha. It shows even when there is no logo URL.
                Modifier logoClip = ComposeHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 64f, 40f), Shapes.rounded(8));
                Modifier logoBackground = FoundationModifiersKt.backgroundColor(logoClip, ColorMath.withAlpha(ColorMath.white, 0.08f), RectangleShapes.Default);
                MeasurePolicy logoPolicy = BoxLayout.measurePolicy(MediaHelper.Center, false);
                int logoHash = composer.compoundKeyHash;
                LocalMap logoLocals = composer.currentLocalMap();
                Modifier logoModifier = ComposedModifiers.materialize(composer, logoBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(logoPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(logoLocals, composer, UiNodeCallbacks.setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(logoHash))) {
                    ComposeHelpers.updateKeyHash(logoHash, composer, logoHash, hashSetter);
                }
                NodeUpdater.set(logoModifier, composer, UiNodeCallbacks.setModifier);
                // The logo image is optional, so it sits inside its own start/end pair. The
                // matching composer.endGroup(false) follows the null check.
                composer.startReplaceGroup(1717819863);
                String logoUrl = channel.logoUrl;
                if (logoUrl != null) {
                    // The image fills the logo box minus 4 of padding on each side.
                    AsyncImages.asyncImage(logoUrl, null, androidx.compose.foundation.layout.PaddingKt.padding(fillMaxSize, 4), null, composer, 1573296, 4024);
                }
                composer.endGroup(false);
                // Closes the logo box node opened by its startReusableNode.
                composer.endGroup(true);
                // Weight 1 gives the info column all the row width left after the back label, logo
                // and badge, which pushes the badge to the right end.
                Modifier infoWeight = RowScopeInstance.weight(1.0f);
                MeasurePolicy infoPolicy = ColumnLayout.measurePolicy(Arrangements.top, MediaHelper.Start, composer, 0);
                int infoHash = composer.compoundKeyHash;
                LocalMap infoLocals = composer.currentLocalMap();
                Modifier infoModifier = ComposedModifiers.materialize(composer, infoWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(infoPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(infoLocals, composer, UiNodeCallbacks.setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(infoHash))) {
                    ComposeHelpers.updateKeyHash(infoHash, composer, infoHash, hashSetter);
                }
                NodeUpdater.set(infoModifier, composer, UiNodeCallbacks.setModifier);
                // Number and title are joined by two spaces. For example, number 12 and title
                // "News" give "12  News".
                String title = channel.number + "  " + channel.title;
                long titleColor = AppColors.textPrimary;
                long titleSize = TextUnits.sp(17);
                FontWeights bold = FontWeights.bold;
                TextComposables.text(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                // listOfNotNull drops a missing current or next programme before joining, and
                // limit -1 means no truncation. For example, current "Jornal" and next "Filme"
                // give "Agora: Jornal  ·  Depois: <formatted start> Filme". With neither, the
                // result is the empty string.
                String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{current != null ? "Agora: ".concat(current.title) : null, next != null ? "Depois: " + ChannelComposables.timeFormat.format(new Date(next.start)) + " " + next.title : null}), "  \u00b7  ", "", "", -1, "...", null);
                // An empty subtitle is replaced by "Ao vivo", so the line is never blank.
                TextComposables.text(subtitle.length() == 0 ? "Ao vivo" : subtitle, null, AppColors.textSecondary, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                // Closes the info column.
                composer.endGroup(true);
                // The badge is clipped to a pill, filled with AppColors.liveBadge, and padded 10
                // by 4 around its text.
                Modifier badgeBackground = FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(modifier, Shapes.pill()), AppColors.liveBadge, RectangleShapes.Default);
                Modifier badgePadded = androidx.compose.foundation.layout.PaddingKt.padding(badgeBackground, 10f, 4f);
                MeasurePolicy badgePolicy = RowLayout.measurePolicy(Arrangements.start, MediaHelper.CenterVertically, composer, 48);
                int badgeHash = composer.compoundKeyHash;
                LocalMap badgeLocals = composer.currentLocalMap();
                Modifier badgeModifier = ComposedModifiers.materialize(composer, badgePadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(badgePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(badgeLocals, composer, UiNodeCallbacks.setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeHash))) {
                    ComposeHelpers.updateKeyHash(badgeHash, composer, badgeHash, hashSetter);
                }
                NodeUpdater.set(badgeModifier, composer, UiNodeCallbacks.setModifier);
                TextComposables.text("AO VIVO", null, ColorMath.white, TextUnits.sp(11), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                // The first endGroup closes the badge row, and the second closes the whole top
                // row.
                composer.endGroup(true);
                composer.endGroup(true);
                // Placed through the root box scope with MediaHelper.BottomCenter, so this row's position inside the
                // root box does not depend on the top row.
                Modifier bottomFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(MediaHelper.BottomCenter), 1.0f);
                // This array holds the colours of the bottom gradient.
                ColorValue[] bottomColors = new ColorValue[2];
                bottomColors[0] = new ColorValue(ColorMath.transparent);
                bottomColors[1] = new ColorValue(ColorMath.withAlpha(shadeColor, 0.8f));
                Modifier bottomBackground = FoundationModifiersKt.backgroundBrush(bottomFill, Brush.verticalGradient(CollectionsKt.listOf(bottomColors)));
                Modifier bottomPadded = androidx.compose.foundation.layout.PaddingKt.padding(bottomBackground, 20f, 18f);
                // The three bottom controls are centred horizontally and vertically.
                MeasurePolicy bottomPolicy = RowLayout.measurePolicy(Arrangements.center, MediaHelper.CenterVertically, composer, 54);
                int bottomHash = composer.compoundKeyHash;
                LocalMap bottomLocals = composer.currentLocalMap();
                Modifier bottomModifier = ComposedModifiers.materialize(composer, bottomPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(bottomPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(bottomLocals, composer, UiNodeCallbacks.setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(bottomHash))) {
                    ComposeHelpers.updateKeyHash(bottomHash, composer, bottomHash, hashSetter);
                }
                NodeUpdater.set(bottomModifier, composer, UiNodeCallbacks.setModifier);
                // Each cached handler sits in its own replace group, so its remembered slot stays
                // separate from the neighbouring handlers'.
                composer.startReplaceGroup(-1617207688);
                Function1 onZap = this.onZapOrPick;
                // The previous-channel handler is rebuilt only when onZap changes or nothing
                // is cached yet. Otherwise ClickableLabel keeps receiving the same instance across
                // passes.
                boolean previousChanged = composer.changed(onZap);
                Object previousCached = composer.rememberedValue();
                Object emptyMarker = ComposerSentinels.empty;
                if (previousChanged || previousCached == emptyMarker) {
                    // The first ZapAction argument selects the action: 0 here for previous and 1 below
                    // for next, both bound to the same onZap.
                    previousCached = new ZapAction(0, onZap);
                    composer.updateRememberedValue(previousCached);
                }
                Function0 onPrevious = (Function0) previousCached;
                composer.endGroup(false);
                ChannelComposables.ClickableLabel("\u2039", "Canal anterior", onPrevious, composer, 54);
                // An 18-wide spacer separates each pair of bottom controls.
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 18f));
                composer.startReplaceGroup(-1617204226);
                // Cached once with no key, so this handler keeps the panelOpen captured on the first
                // pass even if a later instance carries another one.
                Object listCached = composer.rememberedValue();
                if (listCached == emptyMarker) {
                    listCached = new ToggleAction(this.panelOpen, 4);
                    composer.updateRememberedValue(listCached);
                }
                Function0 onOpenList = (Function0) listCached;
                composer.endGroup(false);
                ChannelComposables.ChannelsButton(onOpenList, composer, 54);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 18f));
                composer.startReplaceGroup(-1617200265);
                boolean nextChanged = composer.changed(onZap);
                Object nextCached = composer.rememberedValue();
                if (nextChanged || nextCached == emptyMarker) {
                    nextCached = new ZapAction(1, onZap);
                    composer.updateRememberedValue(nextCached);
                }
                Function0 onNext = (Function0) nextCached;
                composer.endGroup(false);
                ChannelComposables.ClickableLabel("\u203a", "Pr\u00f3ximo canal", onNext, composer, 54);
                // These two calls close the bottom row and then the root box. Every
                // startReusableNode in this branch is matched by one endGroup(true).
                composer.endGroup(true);
                composer.endGroup(true);
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope listScope = (AnimatedVisibilityScope) scopeObject;
                Composer listComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(listScope, "$this$AnimatedVisibility");
                // This cast only holds for instances built with the list constructor.
                List list = (List) this.channelsOrOnBack;
                Channel selected = this.channel;
                // Linear search for the position of the first channel whose id equals the selected
                // id, or -1 if none matches. For ids [a, b, c] with b selected, index becomes 1.
                Iterator iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Channel) iterator.next()).id, selected.id)) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                // A missing selection clamps to 0, so the list opens at the top instead of a
                // negative position.
                LazyListState listState = LazyListStates.remember(index < 0 ? 0 : index, listComposer, 2);
                ModifierCompanion listModifier = ModifierCompanion.Default;
                // The panel fills the height and is 400 wide whatever the number of channels.
                Modifier panelSize = androidx.compose.foundation.layout.SizeKt.width(androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight, 400);
                // The panel background is a vertical gradient between two fixed colours.
                Modifier panelBackground = FoundationModifiersKt.backgroundBrush(panelSize, Brush.verticalGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorMath.color(2349602344L)), new ColorValue(ColorMath.color(2785413910L))})));
                Modifier panelPadded = androidx.compose.foundation.layout.PaddingKt.padding$default(panelBackground, 0.0f, 14f, 0.0f, 13);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, MediaHelper.Start, listComposer, 0);
                int columnHash = listComposer.compoundKeyHash;
                LocalMap columnLocals = listComposer.currentLocalMap();
                Modifier columnModifier = ComposedModifiers.materialize(listComposer, panelPadded);
                NodeCompanion.instance.getClass();
                NodeFactory listNodeFactory = UiNodeCallbacks.nodeFactory;
                listComposer.startReusableNode();
                if (listComposer.inserting) {
                    listComposer.createNode(listNodeFactory);
                } else {
                    listComposer.useNode();
                }
                NodeUpdater.set(columnPolicy, listComposer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(columnLocals, listComposer, UiNodeCallbacks.setLocalMap);
                NodeSetter listHashSetter = UiNodeCallbacks.setKeyHash;
                if (listComposer.inserting || !Intrinsics.areEqual(listComposer.rememberedValue(), Integer.valueOf(columnHash))) {
                    ComposeHelpers.updateKeyHash(columnHash, listComposer, columnHash, listHashSetter);
                }
                NodeUpdater.set(columnModifier, listComposer, UiNodeCallbacks.setModifier);
                Modifier headerFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(listModifier, 1.0f);
                // The spacing of 6 is used twice: as the header's vertical padding and as the gap
                // between list items.
                float spacing = 6;
                // The header is padded 16 horizontally.
                Modifier headerPadded = androidx.compose.foundation.layout.PaddingKt.padding(headerFill, 16, spacing);
                MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.start, MediaHelper.CenterVertically, listComposer, 48);
                int headerHash = listComposer.compoundKeyHash;
                LocalMap headerLocals = listComposer.currentLocalMap();
                Modifier headerModifier = ComposedModifiers.materialize(listComposer, headerPadded);
                listComposer.startReusableNode();
                if (listComposer.inserting) {
                    listComposer.createNode(listNodeFactory);
                } else {
                    listComposer.useNode();
                }
                NodeUpdater.set(headerPolicy, listComposer, UiNodeCallbacks.setMeasurePolicy);
                NodeUpdater.set(headerLocals, listComposer, UiNodeCallbacks.setLocalMap);
                if (listComposer.inserting || !Intrinsics.areEqual(listComposer.rememberedValue(), Integer.valueOf(headerHash))) {
                    ComposeHelpers.updateKeyHash(headerHash, listComposer, headerHash, listHashSetter);
                }
                NodeUpdater.set(headerModifier, listComposer, UiNodeCallbacks.setModifier);
                // Weight 1 on the title pushes the close label to the right end of the header.
                TextComposables.text("Canais", RowScopeInstance.weight(1.0f), AppColors.textPrimary, TextUnits.sp(18), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, listComposer, 199686, 0, 131024);
                listComposer.startReplaceGroup(-1617164545);
                Object closeCached = listComposer.rememberedValue();
                Object listEmptyMarker = ComposerSentinels.empty;
                MutableStateValue panelOpen = this.panelOpen;
                // Cached once with no key, like the list-open handler in the overlay, so it keeps
                // the first panelOpen it captured.
                if (closeCached == listEmptyMarker) {
                    closeCached = new ToggleAction(panelOpen, 5);
                    listComposer.updateRememberedValue(closeCached);
                }
                Function0 onCloseClick = (Function0) closeCached;
                listComposer.endGroup(false);
                ChannelComposables.ClickableLabel("\u2715", "Fechar", onCloseClick, listComposer, 438);
                listComposer.endGroup(true);
                // The list content gets 12 of padding on every side.
                PaddingValues contentPadding = new PaddingValues(12, 12, 12, 12);
                SpacedArrangement itemSpacing = Arrangements.spacedBy(spacing);
                listComposer.startReplaceGroup(-1564492394);
                // The non-short-circuit | makes each changed call run on every pass, so each key's
                // slot is always read and updated.
                boolean inputsChanged = listComposer.changedInstance(list) | listComposer.changedInstance(this.epg) | listComposer.changed(selected);
                Function1 onPick = this.onZapOrPick;
                // panelOpen is captured by the content but is not among these keys, so a new panelOpen
                // alone does not rebuild it.
                boolean anyChanged = inputsChanged | listComposer.changed(onPick);
                Object contentCached = listComposer.rememberedValue();
                if (anyChanged || contentCached == listEmptyMarker) {
                    // The content closes over the selected channel, the list, epg, onPick and
                    // panelOpen.
                    contentCached = new ChannelPanelItems(selected, list, this.epg, onPick, panelOpen);
                    listComposer.updateRememberedValue(contentCached);
                }
                Function1 listContent = (Function1) contentCached;
                listComposer.endGroup(false);
                // Uses listState from above, so the column first shows the selected channel's
                // index.
                LazyLists.column(null, listState, contentPadding, false, itemSpacing, null, null, false, listContent, listComposer, 24960, 233);
                // Closes the panel column.
                listComposer.endGroup(true);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the overlay (kind 0). onBack is kept in channelsOrOnBack, which is why that field is
     * typed Object.
     */
    public ChannelOverlayContent(Channel channel, Map epg, Function0 onBack, Function1 onZap, MutableStateValue panelOpen) {
        this.kind = 0;
        this.channel = channel;
        this.epg = epg;
        this.channelsOrOnBack = onBack;
        this.onZapOrPick = onZap;
        this.panelOpen = panelOpen;
    }
}
