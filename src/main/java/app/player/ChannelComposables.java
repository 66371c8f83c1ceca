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
     * Formats times as 24-hour hours and minutes in the Brazilian Portuguese locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));

    /**
     * Round label 46 units wide on a translucent white background; clicking it calls clickHandler.
     */
    public static final void ClickableLabel(String str, String str2, Function0 clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-776275455);
        int dirty;
        // Each parameter owns three bits of i and dirty. For parameter k, 4 << 3k means changed
        // and 2 << 3k means unchanged; bits the caller already set are kept as given.
        if ((i & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(clickHandler) ? 256 : 128;
        }
        // 147 selects bit 0 plus the three unchanged bits. A result of 146 means all three
        // arguments are unchanged, so the body may be skipped.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier clipped = ComposeHelpers.clip(androidx.compose.foundation.layout.SizeKt.size(ModifierCompanion.Default, 46), Shapes.circle);
            long textColor = ColorMath.white;
            Modifier clickable = FoundationModifiersKt.clickableSemantics$default(FoundationModifiersKt.backgroundColor(clipped, ColorMath.withAlpha(textColor, 0.14f), RectangleShapes.Default), false,
                    str2, clickHandler, 5);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(MediaHelper.Center, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, clickable);
            NodeCompanion.instance.getClass();
            NodeFactory factory = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            // A fresh node is created only while inserting; otherwise the existing node is reused
            // and updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCallbacks.setKeyHash;
            // The key hash is written only for a new node, or when it differs from the remembered
            // one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
            TextComposables.text(str, null, textColor, ComposeValues.sp(22), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 14 | 200064, 0, 131026);
            composer.endGroup(true);
        }
        // When the scope is invalidated, the restart block calls this again with the same
        // arguments.
        RestartScope hoR = composer.endRestartGroup();
        if (hoR != null) {
            hoR.block = new LabelRestart(str, str2, clickHandler, i, 3);
        }
    }

    /**
     * Accent-coloured pill with a fixed menu label, padded 26 by 12; clicking it calls
     * clickHandler.
     */
    public static final void ChannelsHeader(final Function0 clickHandler, Composer composer, final int i) {
        composer.startRestartGroup(-527942549);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.changed("☰  Canais") ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(clickHandler) ? 32 : 16;
        }
        // 19 covers bit 0 and both unchanged bits; a result of 18 means both arguments are
        // unchanged.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiersKt.clickableSemantics$default(FoundationModifiersKt.backgroundColor(ComposeHelpers.clip(ModifierCompanion.Default,
                    Shapes.pill()), AppColors.accent, RectangleShapes.Default), false, null, clickHandler, 7), 26, 12);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(MediaHelper.Center, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier eeG = ComposedModifiers.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            NodeFactory destroyListener = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(destroyListener);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter f2 = UiNodeCallbacks.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, f2);
            }
            NodeUpdater.set(eeG, composer, UiNodeCallbacks.setModifier);
            TextComposables.text("☰  Canais", null, AppColors.headerText, ComposeValues.sp(15), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 199680, 0, 131026);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope hoR = composer.endRestartGroup();
        if (hoR != null) {
            hoR.block = new ChannelsHeaderRestart(i, 1, clickHandler);
        }
    }

    /**
     * Full-screen player for one channel, with a loading spinner, an error message and two
     * animated overlays.
     */
    public static final void PlayerScreen(final Channel channel, final List channels, final Map map, final Function1 valueHandler, final Function1 valueHandler2, final Function0 clickHandler, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(map, "epg");
        Intrinsics.checkNotNullParameter(valueHandler, "onZap");
        Intrinsics.checkNotNullParameter(valueHandler2, "onPick");
        Intrinsics.checkNotNullParameter(clickHandler, "onExit");
        composer.startRestartGroup(-742944855);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(channel) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(channels) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(valueHandler) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(valueHandler2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(clickHandler) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the six unchanged bits; a result of 74898 means all six arguments
        // are unchanged.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Unit position = Unit.INSTANCE;
            composer.startReplaceGroup(-134575099);
            boolean zH = composer.changedInstance(activity);
            Object objG = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // On first composition a remembered slot holds the empty marker. Each block below
            // creates its value then and reuses it afterwards, unless its key changed.
            if (zH || objG == empty) {
                objG = new ScreenLambda(5, activity);
                composer.updateRememberedValue(objG);
            }
            Function1 activityEffect = (Function1) objG;
            composer.endGroup(false);
            Effects.disposableEffect(position, activityEffect, composer);
            composer.startReplaceGroup(-134550385);
            Object objG1 = composer.rememberedValue();
            // The player is built once per composition slot and is not rebuilt for a new context
            // or a new channel.
            if (objG1 == empty) {
                HttpSourceFactory dataSourceFactory = new HttpSourceFactory(0);
                dataSourceFactory.userAgent = "SAMPLE TV Android";
                // Redirects between http and https are followed.
                dataSourceFactory.allowCrossProtocolRedirects = true;
                // Timeouts are in milliseconds: 15 s to connect and 20 s per read.
                dataSourceFactory.connectTimeoutMs = 15000;
                dataSourceFactory.readTimeoutMs = 20000;
                PlayerBuilder builder = new PlayerBuilder(context);
                MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory, new ExtractorsFactory());
                // A builder can be built only once; changing it afterwards throws
                // IllegalStateException.
                Preconditions.checkState(!builder.buildCalled);
                builder.mediaSourceFactory = new FactorySupplier(1, mediaSourceFactory);
                Preconditions.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                int version = PlatformUtil.sdkInt;
                PlayerImpl player1 = new PlayerImpl(builder);
                objG1 = player1;
                // Playback starts as soon as media is ready.
                player1.setPlayWhenReady(true);
                TrackSelectionParams vceLocal4 = player1.getTrackSelectionParameters();
                vceLocal4.getClass();
                TrackSelectionParamsBuilder v7 = new TrackSelectionParamsBuilder(vceLocal4);
                // track type 3 is switched off
                v7.setTrackTypeDisabled(3, true);
                player1.setTrackSelectionParameters(new TrackSelectionParams(v7));
                composer.updateRememberedValue(objG1);
            }
            final ExoPlayer player = (ExoPlayer) objG1;
            composer.endGroup(false);
            Intrinsics.checkNotNull(player);
            composer.startReplaceGroup(-134530919);
            Object objG2 = composer.rememberedValue();
            EqualityPolicy ug = EqualityPolicy.STRUCTURAL;
            if (objG2 == empty) {
                // Null means no error. A non-null message hides the spinner and is shown in its
                // place.
                objG2 = TypefaceLoader.createSnapshotState(null, ug);
                composer.updateRememberedValue(objG2);
            }
            MutableStateValue errorMessage = (MutableStateValue) objG2;
            composer.endGroup(false);
            composer.startReplaceGroup(-134528880);
            Object objG3 = composer.rememberedValue();
            if (objG3 == empty) {
                // Starts true; while it is true and no error is set, the spinner shows.
                objG3 = TypefaceLoader.createSnapshotState(Boolean.TRUE, ug);
                composer.updateRememberedValue(objG3);
            }
            MutableStateValue menuOpen = (MutableStateValue) objG3;
            composer.endGroup(false);
            composer.startReplaceGroup(-134527152);
            Object objG4 = composer.rememberedValue();
            if (objG4 == empty) {
                // Starts at 1. Its value keys the overlay timer below, so changing it restarts
                // that timer.
                objG4 = ComposeValues.mutableInt(1);
                composer.updateRememberedValue(objG4);
            }

            IntState playing = (IntState) objG4;
            composer.endGroup(false);
            composer.startReplaceGroup(-134523728);
            Object objG5 = composer.rememberedValue();
            if (objG5 == empty) {
                // The first overlay shows while this is true and ready is false.
                objG5 = TypefaceLoader.createSnapshotState(Boolean.TRUE, ug);
                composer.updateRememberedValue(objG5);
            }
            MutableStateValue overlayVisible = (MutableStateValue) objG5;
            composer.endGroup(false);
            composer.startReplaceGroup(-134521999);
            Object objG6 = composer.rememberedValue();
            if (objG6 == empty) {
                // Starts false; once true, the first overlay gives way to the sliding panel.
                objG6 = TypefaceLoader.createSnapshotState(Boolean.FALSE, ug);
                composer.updateRememberedValue(objG6);
            }
            MutableStateValue ready = (MutableStateValue) objG6;
            composer.endGroup(false);
            composer.startReplaceGroup(-134519457);
            // (dirty & 14) == 4 means the channel argument changed, so a new stream block is built
            // for it.
            boolean zH2 = composer.changedInstance(player) | ((dirty & 14) == 4);
            Object objG7 = composer.rememberedValue();
            if (zH2 || objG7 == empty) {
                objG7 = new StreamEffect(player, channel, errorMessage, menuOpen, overlayVisible, playing, null);
                composer.updateRememberedValue(objG7);
            }
            Function2 xr = (Function2) objG7;
            composer.endGroup(false);
            // Keyed by stream URL, so the stream block is cancelled and relaunched whenever the
            // URL changes.
            Effects.launchedEffect(channel.streamUrl, composer, xr);
            Integer numJ = playing.current();
            composer.startReplaceGroup(-134511983);
            Object objG10 = composer.rememberedValue();
            if (objG10 == empty) {
                objG10 = new OverlayTimer(ready, overlayVisible, null);
                composer.updateRememberedValue(objG10);
            }
            Function2 xr2 = (Function2) objG10;
            composer.endGroup(false);
            Effects.launchedEffect(numJ, composer, xr2);
            composer.startReplaceGroup(-134507946);
            boolean zH3 = composer.changedInstance(player);
            Object objG11 = composer.rememberedValue();
            if (zH3 || objG11 == empty) {
                objG11 = new PlayerEffect(player, menuOpen, errorMessage, 1);
                composer.updateRememberedValue(objG11);
            }
            Function1 listener = (Function1) objG11;
            composer.endGroup(false);
            // Keyed by the player, so the listener is disposed and re-added only when a different
            // player appears.
            Effects.disposableEffect(player, listener, composer);
            composer.startReplaceGroup(-134476341);
            // True only when onExit was reported changed, which is the 131072 bit of its three.
            boolean zH4 = (458752 & dirty) == 131072;
            Object objG12 = composer.rememberedValue();
            if (zH4 || objG12 == empty) {
                objG12 = new StateAction(clickHandler, 2, ready);
                composer.updateRememberedValue(objG12);
            }
            Function0 clickHandler2 = (Function0) objG12;
            composer.endGroup(false);
            // Back presses go to this handler, which also receives ready.
            BackHandlers.backHandler(true, clickHandler2, composer, 0);
            FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            long j2 = ColorMath.black;
            Modifier eeB = FoundationModifiersKt.backgroundColor(fillElement, j2, RectangleShapes.Default);
            composer.startReplaceGroup(-134469998);
            // The zap gesture is rebuilt only when onZap changed.
            boolean zH5 = (dirty & 7168) == 2048;
            Object objG13 = composer.rememberedValue();
            if (zH5 || objG13 == empty) {
                objG13 = new ZapGesture(valueHandler, null);
                composer.updateRememberedValue(objG13);
            }
            Function2 gesture = (Function2) objG13;
            composer.endGroup(false);
            // Keyed by channel id, so the gesture detector restarts for each new channel.
            Modifier zapModifier = PointerInput.pointerInput(eeB, channel.id, gesture);
            composer.startReplaceGroup(-134458538);
            Object objG14 = composer.rememberedValue();
            if (objG14 == empty) {
                objG14 = new MutableInteractionSource();
                composer.updateRememberedValue(objG14);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) objG14;
            composer.endGroup(false);
            composer.startReplaceGroup(-134456580);
            Object objG15 = composer.rememberedValue();
            if (objG15 == empty) {
                objG15 = new StateAction(overlayVisible, 3, playing);
                composer.updateRememberedValue(objG15);
            }
            Function0 clickHandler3 = (Function0) objG15;
            composer.endGroup(false);
            // Tapping the screen runs an action over overlayVisible and playing. The interaction
            // source is remembered so it survives recomposition.
            Modifier eeD = FoundationModifiersKt.clickable$default(zapModifier, interactions, null, false, clickHandler3, 28);
            MeasurePolicy vcK = BoxLayout.measurePolicy(MediaHelper.TopStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, eeD);
            NodeCompanion.instance.getClass();
            NodeFactory constructor = UiNodeCallbacks.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(vcK, composer, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(locals, composer, UiNodeCallbacks.setLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeCallbacks.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(106192861);
            boolean zH6 = composer.changedInstance(player);
            Object objG16 = composer.rememberedValue();
            if (zH6 || objG16 == empty) {
                objG16 = new ScreenLambda(6, player);
                composer.updateRememberedValue(objG16);
            }
            Function1 function0 = (Function1) objG16;
            composer.endGroup(false);
            // The player view fills the screen; its factory is rebuilt only for a different
            // player.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(function0, fillElement, null, composer, 48);
            composer.startReplaceGroup(106206550);
            boolean loading = (Boolean) menuOpen.getValue();
            BiasPair center = MediaHelper.Center;
            // The spinner shows only while loading and no error is set.
            if (loading && (String) errorMessage.getValue() == null) {
                long accent = AppColors.accent;
                Progress.indicator(androidx.compose.foundation.layout.SizeKt.size(boxScope.align(center), 44), accent, 0.0f, 0L, 0, composer, 0, 28);
            }
            composer.endGroup(false);
            String str = (String) errorMessage.getValue();

            composer.startReplaceGroup(106211576);
            // The error text is centred on a 70% black rounded box, with 32 of outer padding and
            // 16 of inner padding.
            if (str != null) {
                long j3 = AppColors.errorText;
                long jS = ComposeValues.sp(15);
                TextComposables.text(str,
                        androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiersKt.backgroundColor(androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(center),
                        32), ColorMath.withAlpha(j2, 0.7f), Shapes.rounded(14)), 16), j3, jS, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131056);
            }
            composer.endGroup(false);
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) overlayVisible.getValue() && !(Boolean) ready.getValue(), fillElement, Transitions.enter(), Transitions.exit(),
                    null, ComposeHelpers.lambda(-162440953, new ChannelOverlayContent(channel, map, clickHandler, valueHandler, ready), composer), composer, 200112);
            boolean zBooleanValue3 = (Boolean) ready.getValue();

            composer.startReplaceGroup(106325269);
            Object objG17 = composer.rememberedValue();
            if (objG17 == empty) {
                objG17 = new OffsetLambda(4);
                composer.updateRememberedValue(objG17);
            }
            Function1 listener2 = (Function1) objG17;
            composer.endGroup(false);
            Object animationDefaults = AnimationDefaults.INSTANCE;
            long offset = MpegTables.packInts(1, 1);
            // Both panel slides use a spring with stiffness 400.
            SpringSpec spring = MpegTables.springSpec(400.0f, new PackedOffset(offset), 1);
            SlideTransform slideIn = new SlideTransform(0, listener2);
            EnterAnimation enterAnimation = new EnterAnimation(new TransitionData(null, new SlideSpec(slideIn, spring), null, false, null, 61)).plus(Transitions.enter());
            composer.startReplaceGroup(106327189);
            Object objG18 = composer.rememberedValue();
            if (objG18 == empty) {
                objG18 = new OffsetLambda(5);
                composer.updateRememberedValue(objG18);
            }
            Function1 listener3 = (Function1) objG18;
            composer.endGroup(false);
            long offset2 = MpegTables.packInts(1, 1);
            SpringSpec spring2 = MpegTables.springSpec(400.0f, new PackedOffset(offset2), 1);
            SlideTransform slideOut = new SlideTransform(1, listener3);
            ExitAnimation exitAnimation = new ExitAnimation(new TransitionData(null, new SlideSpec(slideOut, spring2), null, false, null, 61)).plus(Transitions.exit());
            // The second panel slides in when ready becomes true and out when it becomes false.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(zBooleanValue3, androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight, enterAnimation, exitAnimation, null,
                    ComposeHelpers.lambda(1008949822, new ChannelOverlayContent(channel, channels, map, valueHandler2, ready), composer), composer, 200112);
            composer.endGroup(true);
        }
        // The restart block calls this again with the same arguments.
        RestartScope hoR = composer.endRestartGroup();
        if (hoR != null) {
            hoR.block = new PlayerScreenRestart(channel, channels, map, valueHandler, valueHandler2, clickHandler, i);
        }
    }
}
