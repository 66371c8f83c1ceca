/*
 * Builds the player screen and two small controls as Compose UI. Each function opens a restart
 * group, folds per-parameter change bits into a dirty mask, and skips when nothing changed.
 * Otherwise it emits a box node with its modifier and children and registers a restart object for
 * the composer. PlayerScreen keeps one player instance and five state objects in remembered slots.
 * Taps, back presses, zap gestures and two animated overlays share those state objects. Remembered
 * slots are read by position, so each startReplaceGroup and rememberedValue pair must run in the
 * same order on every composition.
 */
package app.player;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.foundation.FoundationModifiersKt;

import br.app.bytera.vettaplay.mobile.data.Channel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.common.base.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelComposables {

    /**
     * Formats times as two-digit 24-hour hours and minutes in the pt-BR locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));

    /**
     * Round label 46 units wide on a translucent white background; clicking it calls onClick.
     */
    public static final void ClickableLabel(String text, String onClickLabel, Function0 onClick, Composer composer, int changed) {
        // The restart group is closed by endRestartGroup at the end, on both the skip path and the
        // emit path.
        composer.startRestartGroup(-776275455);
        int dirty;
        // Each parameter owns three bits of changed and dirty. For parameter k, 4 << 3k means changed
        // and 2 << 3k means unchanged; bits the caller already set are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onClickLabel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Skips only when bit 0 is clear and every slot is marked unchanged. For example, text 2,
        // onClickLabel 16 and onClick 128 give dirty & 147 == 146. Any slot marked changed (4, 32
        // or 256) forces the body to run.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 46-unit box is clipped to a circle before the background is applied, so the
            // translucent fill is drawn inside the circle.
            Modifier clipped = ComposeHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(ModifierCompanion.Default, 46), Shapes.circle);
            // White is the text colour and, at 14% alpha, the background colour.
            long textColor = ColorMath.white;
            Modifier clickable = FoundationModifiersKt.clickable$default(FoundationModifiersKt.backgroundColor(clipped, ColorMath.withAlpha(textColor, 0.14f), RectangleShapes.Default), false,
                    onClickLabel, onClick, 5);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(MediaHelper.Center, false);
            // The compound key hash and current locals are captured before the node starts,
            // because the node is stamped with them below.
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, clickable);
            NodeCompanion.instance.getClass();
            NodeFactory factory = UiNodeCallbacks.nodeFactory;
            // A layout node is created on first insertion and reused on later recompositions. The
            // setters that follow bring its measure policy, locals, key hash and modifier up to
            // date.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCallbacks.setKeyHash;
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids a node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
            // The text slot's change bits (dirty & 14) are passed on as the first-parameter bits
            // of the text call, together with fixed flags. The label is drawn as 22 sp bold white
            // text.
            TextComposables.text(text, null, textColor, TextUnits.sp(22), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 14 | 200064, 0, 131026);
            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        }
        // endRestartGroup may return null. When it returns a scope, the scope's block is set to a
        // restart object built from the same arguments and the original changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(text, onClickLabel, onClick, changed, 3);
        }
    }

    /**
     * Accent-coloured pill with a fixed menu label, padded 26 by 12; clicking it calls
     * onClick.
     */
    public static final void ChannelsButton(final Function0 onClick, Composer composer, final int changed) {
        // Slot 0 tracks the constant label text and slot 1 tracks onClick; no other slots are
        // used.
        composer.startRestartGroup(-527942549);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed("☰  Canais") ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Emits when bit 0 is set or either slot is changed. 2 | 16 = 18 is the all-unchanged
        // pattern under mask 19; in that case the group is skipped.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // Clips to a pill, fills with the accent colour, makes it clickable, then pads 26 by
            // 12. Because padding comes last, the space lies inside the coloured, clickable area.
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiersKt.clickable$default(FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(ModifierCompanion.Default,
                    Shapes.pill()), AppColors.accent, RectangleShapes.Default), false, null, onClick, 7), 26, 12);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(MediaHelper.Center, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            NodeFactory factory = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCallbacks.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
            // dirty & 14 carries the label slot's bits into the text call.
            TextComposables.text("☰  Canais", null, AppColors.onAccent, TextUnits.sp(15), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 199680, 0, 131026);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original changed flags and onClick.
            scope.block = new ChannelsButtonRestart(changed, 1, onClick);
        }
    }

    /**
     * Plays channel.streamUrl in a remembered player and shows a spinner or error text over the
     * video. It layers a fading info overlay and a sliding channel panel, both driven by shared
     * state. onZap reaches the gesture and the overlay, onPick reaches the panel, and onExit
     * reaches the back action and the overlay.
     */
    public static final void PlayerScreen(final Channel channel, final List channels, final Map epg, final Function1 onZap, final Function1 onPick, final Function0 onExit, Composer composer, final int changed) {
        // Every argument except channel is null-checked up front; channel is dereferenced later
        // for its stream URL and id.
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(epg, "epg");
        Intrinsics.checkNotNullParameter(onZap, "onZap");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        composer.startRestartGroup(-742944855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(channels) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(epg) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onZap) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onPick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onExit) ? 131072 : 65536;
        }
        // Six slots: 74898 is 2|16|128|1024|8192|65536, the all-unchanged pattern. The body is
        // skipped only when no argument changed and bit 0 of the mask is clear.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The local context is handed to the effect as an Activity when it is one, otherwise
            // as null.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            composer.startReplaceGroup(-134575099);
            boolean activityChanged = composer.changedInstance(activity);
            Object activityEffectCached = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // The activity effect lambda is rebuilt only when the activity instance changes.
            if (activityChanged || activityEffectCached == empty) {
                activityEffectCached = new ScreenLambda(5, activity);
                composer.updateRememberedValue(activityEffectCached);
            }
            Function1 activityEffect = (Function1) activityEffectCached;
            composer.endGroup(false);
            // Keyed on the constant Unit, so the key itself never changes between recompositions.
            Effects.disposableEffect(Unit.INSTANCE, activityEffect, composer);
            composer.startReplaceGroup(-134550385);
            // The player is remembered with no key. It is built on the first composition only, and
            // the same instance is reused for every later channel.
            Object playerCached = composer.rememberedValue();
            if (playerCached == empty) {
                // HTTP requests send a fixed user agent and follow redirects that switch between
                // http and https. They time out after 15 s when connecting and after 20 s per
                // read.
                HttpSourceFactory dataSourceFactory = new HttpSourceFactory(0);
                dataSourceFactory.userAgent = "SAMPLE TV Android";
                dataSourceFactory.allowCrossProtocolRedirects = true;
                dataSourceFactory.connectTimeoutMs = 15000;
                dataSourceFactory.readTimeoutMs = 20000;
                PlayerBuilder builder = new PlayerBuilder(context);
                MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory, new ExtractorsFactory());
                // The builder is single-use: each mutation checks buildCalled, and the flag is set
                // before the player is constructed.
                Preconditions.checkState(!builder.buildCalled);
                builder.mediaSourceFactory = new FactorySupplier(1, mediaSourceFactory);
                Preconditions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                PlayerImpl newPlayer = new PlayerImpl(builder);
                playerCached = newPlayer;
                // Playback starts as soon as media is ready.
                newPlayer.setPlayWhenReady(true);
                TrackSelectionParams trackParams = newPlayer.getTrackSelectionParameters();
                trackParams.getClass();
                TrackSelectionParamsBuilder trackParamsBuilder = new TrackSelectionParamsBuilder(trackParams);
                // Text tracks (track type 3) are switched off.
                trackParamsBuilder.setTrackTypeDisabled(3, true);
                newPlayer.setTrackSelectionParameters(new TrackSelectionParams(trackParamsBuilder));
                composer.updateRememberedValue(playerCached);
            }
            final ExoPlayer player = (ExoPlayer) playerCached;
            composer.endGroup(false);
            Intrinsics.checkNotNull(player);
            composer.startReplaceGroup(-134530919);
            Object errorCached = composer.rememberedValue();
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            if (errorCached == empty) {
                // errorMessage starts null. A non-null value shows the error text and suppresses
                // the spinner.
                errorCached = TypefaceLoader.createSnapshotState(null, policy);
                composer.updateRememberedValue(errorCached);
            }
            MutableStateValue errorMessage = (MutableStateValue) errorCached;
            composer.endGroup(false);
            composer.startReplaceGroup(-134528880);
            Object loadingCached = composer.rememberedValue();
            if (loadingCached == empty) {
                // loading starts true, so the spinner shows from the first frame while no error is
                // set.
                loadingCached = TypefaceLoader.createSnapshotState(Boolean.TRUE, policy);
                composer.updateRememberedValue(loadingCached);
            }
            MutableStateValue loading = (MutableStateValue) loadingCached;
            composer.endGroup(false);
            composer.startReplaceGroup(-134527152);
            Object timerCounterCached = composer.rememberedValue();
            if (timerCounterCached == empty) {
                // timerCounter starts at 1; its value is the key of the overlay timer effect
                // below.
                timerCounterCached = IntState.mutableIntStateOf(1);
                composer.updateRememberedValue(timerCounterCached);
            }

            IntState timerCounter = (IntState) timerCounterCached;
            composer.endGroup(false);
            composer.startReplaceGroup(-134523728);
            Object overlayCached = composer.rememberedValue();
            if (overlayCached == empty) {
                // The first overlay shows while this is true and panelOpen is false.
                overlayCached = TypefaceLoader.createSnapshotState(Boolean.TRUE, policy);
                composer.updateRememberedValue(overlayCached);
            }
            MutableStateValue overlayVisible = (MutableStateValue) overlayCached;
            composer.endGroup(false);
            composer.startReplaceGroup(-134521999);
            Object panelCached = composer.rememberedValue();
            if (panelCached == empty) {
                // panelOpen starts false. When true, it hides the info overlay and shows the
                // sliding panel.
                panelCached = TypefaceLoader.createSnapshotState(Boolean.FALSE, policy);
                composer.updateRememberedValue(panelCached);
            }
            MutableStateValue panelOpen = (MutableStateValue) panelCached;
            composer.endGroup(false);
            composer.startReplaceGroup(-134519457);
            // (dirty & 14) == 4 means the channel slot was marked changed. The stream lambda is
            // therefore rebuilt for a new player instance or a changed channel.
            boolean playerOrChannelChanged = composer.changedInstance(player) | ((dirty & 14) == 4);
            Object streamEffectCached = composer.rememberedValue();
            if (playerOrChannelChanged || streamEffectCached == empty) {
                streamEffectCached = new StreamEffect(player, channel, errorMessage, loading, overlayVisible, timerCounter, null);
                composer.updateRememberedValue(streamEffectCached);
            }
            Function2 streamEffect = (Function2) streamEffectCached;
            composer.endGroup(false);
            // Keyed on channel.streamUrl. The effect receives the player, the channel and four
            // state objects: errorMessage, loading, overlayVisible and timerCounter.
            Effects.launchedEffect(channel.streamUrl, composer, streamEffect);
            // Reading the counter here makes its current value the overlay timer's key.
            Integer timerKey = timerCounter.current();
            composer.startReplaceGroup(-134511983);
            Object overlayTimerCached = composer.rememberedValue();
            if (overlayTimerCached == empty) {
                // The timer lambda is remembered once and closes over panelOpen and
                // overlayVisible.
                overlayTimerCached = new OverlayTimer(panelOpen, overlayVisible, null);
                composer.updateRememberedValue(overlayTimerCached);
            }
            Function2 overlayTimer = (Function2) overlayTimerCached;
            composer.endGroup(false);
            Effects.launchedEffect(timerKey, composer, overlayTimer);
            composer.startReplaceGroup(-134507946);
            boolean listenerPlayerChanged = composer.changedInstance(player);
            Object listenerEffectCached = composer.rememberedValue();
            if (listenerPlayerChanged || listenerEffectCached == empty) {
                // Rebuilt only for a new player instance; the listener effect receives loading and
                // errorMessage.
                listenerEffectCached = new PlayerEffect(player, loading, errorMessage, 1);
                composer.updateRememberedValue(listenerEffectCached);
            }
            Function1 listenerEffect = (Function1) listenerEffectCached;
            composer.endGroup(false);
            Effects.disposableEffect(player, listenerEffect, composer);
            composer.startReplaceGroup(-134476341);
            // Bits 15 to 17 equal to 131072 (4 << 15) mean onExit changed, so the back action is
            // rebuilt around the new callback.
            boolean onExitChanged = (458752 & dirty) == 131072;
            Object onBackCached = composer.rememberedValue();
            if (onExitChanged || onBackCached == empty) {
                onBackCached = new StateAction(onExit, 2, panelOpen);
                composer.updateRememberedValue(onBackCached);
            }
            Function0 onBack = (Function0) onBackCached;
            composer.endGroup(false);
            // Back presses go to this handler, which also receives panelOpen.
            BackHandlers.backHandler(true, onBack, composer, 0);
            // The root box fills the screen on a black background.
            FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            long black = ColorMath.black;
            Modifier background = FoundationModifiersKt.backgroundColor(fillElement, black, RectangleShapes.Default);
            composer.startReplaceGroup(-134469998);
            // 7168 masks onZap's three bits, and 2048 is its changed value.
            boolean onZapChanged = (dirty & 7168) == 2048;
            Object gestureCached = composer.rememberedValue();
            if (onZapChanged || gestureCached == empty) {
                gestureCached = new ZapGesture(onZap, null);
                composer.updateRememberedValue(gestureCached);
            }
            Function2 gesture = (Function2) gestureCached;
            composer.endGroup(false);
            // The zap gesture is keyed on channel.id, so switching channel gives the gesture a
            // fresh key.
            Modifier zapModifier = PointerInput.pointerInput(background, channel.id, gesture);
            composer.startReplaceGroup(-134458538);
            Object interactionsCached = composer.rememberedValue();
            if (interactionsCached == empty) {
                interactionsCached = new MutableInteractionSource();
                composer.updateRememberedValue(interactionsCached);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) interactionsCached;
            composer.endGroup(false);
            composer.startReplaceGroup(-134456580);
            Object onTapCached = composer.rememberedValue();
            if (onTapCached == empty) {
                // Remembered without keys, since the action closes only over remembered state.
                onTapCached = new StateAction(overlayVisible, 3, timerCounter);
                composer.updateRememberedValue(onTapCached);
            }
            Function0 onTap = (Function0) onTapCached;
            composer.endGroup(false);
            // Tapping the screen runs an action over overlayVisible and timerCounter. The interaction
            // source is remembered so it survives recomposition.
            Modifier tappable = FoundationModifiersKt.clickable$default(zapModifier, interactions, null, false, onTap, 28);
            // Children stack from the top-start corner, and later children draw above earlier
            // ones, so the overlays cover the video.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(MediaHelper.TopStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, tappable);
            NodeCompanion.instance.getClass();
            NodeFactory factory = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCallbacks.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(106192861);
            boolean viewPlayerChanged = composer.changedInstance(player);
            Object viewFactoryCached = composer.rememberedValue();
            // The view factory is rebuilt only for a new player instance; the resulting view fills
            // the box.
            if (viewPlayerChanged || viewFactoryCached == empty) {
                viewFactoryCached = new ScreenLambda(6, player);
                composer.updateRememberedValue(viewFactoryCached);
            }
            Function1 viewFactory = (Function1) viewFactoryCached;
            composer.endGroup(false);
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, fillElement, null, composer, 48);
            composer.startReplaceGroup(106206550);
            boolean isLoading = (Boolean) loading.getValue();
            BiasPair center = MediaHelper.Center;
            // The spinner (44 units, accent colour, centred) shows only while loading is true and
            // no error message is set.
            if (isLoading && errorMessage.getValue() == null) {
                Progress.indicator(androidx.compose.foundation.layout.SizeKt.size(boxScope.align(center), 44), AppColors.accent, 0.0f, 0L, 0, composer, 0, 28);
            }
            composer.endGroup(false);
            String message = (String) errorMessage.getValue();

            composer.startReplaceGroup(106211576);
            // Error text is centred with 32 units of outer padding, a 70% black rounded background
            // and 16 units of inner padding.
            if (message != null) {
                TextComposables.text(message,
                        androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiersKt.backgroundColor(androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(center),
                        32), ColorMath.withAlpha(black, 0.7f), Shapes.rounded(14)), 16), AppColors.errorText, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131056);
            }
            composer.endGroup(false);
            // The info overlay fades in and out. It is visible only while overlayVisible is true
            // and panelOpen is false, so opening the panel hides it.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) overlayVisible.getValue() && !(Boolean) panelOpen.getValue(), fillElement, Transitions.fadeIn(), Transitions.fadeOut(),
                    null, ComposeHelpers.lambda(-162440953, new ChannelOverlayContent(channel, epg, onExit, onZap, panelOpen), composer), composer, 200112);
            boolean panelShown = (Boolean) panelOpen.getValue();

            composer.startReplaceGroup(106325269);
            // The slide offset functions are remembered once. The springs and transition objects
            // around them are rebuilt on every composition.
            Object slideInCached = composer.rememberedValue();
            if (slideInCached == empty) {
                slideInCached = new OffsetLambda(4);
                composer.updateRememberedValue(slideInCached);
            }
            Function1 slideInOffset = (Function1) slideInCached;
            composer.endGroup(false);
            long offset = PackedOffset.packInts(1, 1);
            SpringSpec spring = SpringSpec.spring(400.0f, new PackedOffset(offset), 1);
            SlideTransform slideIn = new SlideTransform(0, slideInOffset);
            // The enter transition is a slide driven by slideInOffset plus a fade in.
            EnterAnimation enterAnimation = new EnterAnimation(new TransitionData(null, new SlideSpec(slideIn, spring), null, false, null, 61)).plus(Transitions.fadeIn());
            composer.startReplaceGroup(106327189);
            Object slideOutCached = composer.rememberedValue();
            if (slideOutCached == empty) {
                slideOutCached = new OffsetLambda(5);
                composer.updateRememberedValue(slideOutCached);
            }
            Function1 slideOutOffset = (Function1) slideOutCached;
            composer.endGroup(false);
            long offset2 = PackedOffset.packInts(1, 1);
            SpringSpec spring2 = SpringSpec.spring(400.0f, new PackedOffset(offset2), 1);
            SlideTransform slideOut = new SlideTransform(1, slideOutOffset);
            // The exit transition mirrors the enter one, using slideOutOffset and a fade out.
            ExitAnimation exitAnimation = new ExitAnimation(new TransitionData(null, new SlideSpec(slideOut, spring2), null, false, null, 61)).plus(Transitions.fadeOut());
            // The second panel slides in when panelOpen becomes true and out when it becomes false.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(panelShown, androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight, enterAnimation, exitAnimation, null,
                    ComposeHelpers.lambda(1008949822, new ChannelOverlayContent(channel, channels, epg, onPick, panelOpen), composer), composer, 200112);
            // Closes the root box node.
            composer.endGroup(true);
        }
        // The restart object carries all six arguments and the original changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerScreenRestart(channel, channels, epg, onZap, onPick, onExit, changed);
        }
    }
}
