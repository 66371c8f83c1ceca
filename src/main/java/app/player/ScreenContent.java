/*
 * Composable content with two variants chosen by kind: kind 0 draws a parental PIN prompt and kind
 * 1 draws the app's root screen. The six generic fields are shared, and each constructor stores
 * different objects in them, so every branch casts each field to what its constructor put there.
 * The root variant switches on the current screen state. Loading shows a logo and a spinner,
 * login-required shows the login screen, offline and suspended show status screens with retry and
 * logout, and ready shows the channel list or the player, with optional profile and PIN dialogs on
 * top. Callbacks are view-model method references cached in the composer's remembered slots.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.FoundationModifiersKt;

import br.app.bytera.vettaplay.mobile.data.AppLook;
import br.app.bytera.vettaplay.mobile.data.Channel;
import br.app.bytera.vettaplay.mobile.data.Profile;
import br.app.bytera.vettaplay.mobile.data.ProviderInfo;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Compose runtime calls invoke with the composer and an integer of changed bits; both variants
 * return Unit.
 */
public final class ScreenContent implements Function2 {
    /**
     * 0 selects the PIN prompt and 1 the root screen; any value other than 0 takes the root path.
     */
    public final int kind;
    public final Object titleOrViewModel;
    public final Object scopeOrProfileOpen;
    public final Object submitOrPinChannel;
    /**
     * Each field name joins its meaning under kind 0 and kind 1. For example, pinOrScreenState
     * holds the PIN text state for the prompt and the screen state for the root screen.
     */
    public final MutableStateValue pinOrScreenState;
    public final MutableStateValue busyOrPlaying;
    public final MutableStateValue errorOrGuide;

    /**
     * PIN prompt: channelTitle is the name shown in the prompt, scope the task scope and submit
     * the callback passed to the done handler.
     */
    public ScreenContent(String channelTitle, CoroutineScope scope, Function2 submit, MutableStateValue pin, MutableStateValue busy, MutableStateValue error) {
        // The fields set here are read only by the case 0 branch of invoke.
        this.kind = 0;
        this.titleOrViewModel = channelTitle;
        this.scopeOrProfileOpen = scope;
        this.submitOrPinChannel = submit;
        this.pinOrScreenState = pin;
        this.busyOrPlaying = busy;
        this.errorOrGuide = error;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object actionValue = this.submitOrPinChannel;
        Object profileValue = this.scopeOrProfileOpen;
        Object sourceValue = this.titleOrViewModel;
        // Marker the composer returns for a remembered slot that was never written. Comparing
        // against it decides whether a callback must be created on first composition.
        Object empty = ComposerSentinels.empty;
        // The bare default modifier, used as the base for the modifier chains built below.
        ModifierCompanion modifier = ModifierCompanion.Default;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // nothing changed: reuse the previous content
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column whose children are spaced 10 apart and aligned to the start; it holds
                    // the prompt text, the field and the optional error line.
                    RowColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(10), MediaHelper.Start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                    NodeCompanion.instance.getClass();
                    NodeFactory factory = UiNodeCallbacks.nodeFactory;
                    composer.startReusableNode();
                    // A new layout node is created while the composer is inserting for the first
                    // time; on recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(columnPolicy, composer, UiNodeCallbacks.setMeasurePolicy);
                    NodeUpdater.set(localMap, composer, UiNodeCallbacks.setLocalMap);
                    NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
                    // The compound key hash is written on insertion, or when it differs from the
                    // remembered value, so an unchanged node is not updated on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, UiNodeCallbacks.setModifier);
                    // The prompt is built by joining the fixed sentence, the channel title and a
                    // full stop. For a title "News" it ends in "News.".
                    TextComposables.text(StringUtils.appendAndBuild(new StringBuilder("Digite a senha parental para abrir "), (String) sourceValue, "."), null,
                            AppColors.textSecondary, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    MutableStateValue pin = this.pinOrScreenState;
                    String pinText = (String) pin.getValue();
                    PasswordMask passwordMask = new PasswordMask();
                    // The input is hidden by the password mask and uses the numeric password
                    // keyboard with a Done action.
                    KeyboardConfig keyboardOptions = new KeyboardConfig(KeyboardConfig.TYPE_NUMBER_PASSWORD, KeyboardConfig.IME_DONE, 115);
                    // Replace groups keyed by fixed integers keep each remembered slot at a stable
                    // position. Each start must be matched by endGroup(false) before the next
                    // group opens, or the slot table gets out of step.
                    composer.startReplaceGroup(-478984411);
                    CoroutineScope scope = (CoroutineScope) profileValue;
                    boolean scopeChanged = composer.changed(scope);
                    Function2 submit = (Function2) actionValue;
                    // The done handler is rebuilt on first composition or when scope or submit
                    // changes. Only those two are compared; busy, pin and error are captured when
                    // the handler is created.
                    boolean invalid = composer.changed(submit) | scopeChanged;
                    Object remembered = composer.rememberedValue();
                    MutableStateValue error = this.errorOrGuide;
                    if (invalid || remembered == empty) {
                        remembered = new PinDoneAction(scope, submit, this.busyOrPlaying, pin, error);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onDone = (Function1) remembered;
                    composer.endGroup(false);
                    // Only the done handler is given to the keyboard actions.
                    KeyboardHandlers handlers = new KeyboardHandlers(onDone, null, 62);
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    composer.startReplaceGroup(-478996137);
                    Object rememberedChange = composer.rememberedValue();
                    // The change handler captures only the pin and error states, so it is created
                    // on first composition and reused after that.
                    if (rememberedChange == empty) {
                        rememberedChange = new PinChangeAction(pin, error, 0);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    Function1 onChange = (Function1) rememberedChange;
                    composer.endGroup(false);
                    // The field shows the current PIN. Each keystroke goes through onChange and
                    // the Done key through onDone.
                    TextFields.outlined(pinText, onChange, fillWidth, false, false, null, null, null, null, null, null, null, null, false, passwordMask,
                            keyboardOptions, handlers, true, 0, 0, null, null, null, composer, 432, 12779520, 0, 8142840);
                    String errorMessage = (String) error.getValue();
                    composer.startReplaceGroup(-478980785);
                    // The error line appears only while error holds a message; null hides it. The
                    // replace group is opened and closed either way, so slot positions stay the
                    // same.
                    if (errorMessage != null) {
                        TextComposables.text(errorMessage, null, AppColors.errorText, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3072, 0, 131058);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened by startReusableNode.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // nothing changed: reuse the previous content
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMax = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                    // The root fills the whole screen on the background color, with a box aligned
                    // to the top start.
                    Modifier background = FoundationModifiersKt.backgroundColor(fillMax, AppColors.background, RectangleShapes.Default);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(MediaHelper.TopStart, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, background);
                    NodeCompanion.instance.getClass();
                    NodeFactory factory = UiNodeCallbacks.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are kept in locals because the nested nodes built below
                    // reuse them.
                    NodeSetter setPolicy = UiNodeCallbacks.setMeasurePolicy;
                    NodeUpdater.set(boxPolicy, composer, setPolicy);
                    NodeSetter setLocals = UiNodeCallbacks.setLocalMap;
                    NodeUpdater.set(localMap, composer, setLocals);
                    NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeCallbacks.setModifier;
                    NodeUpdater.set(materialized, composer, setModifier);
                    // On this path pinOrScreenState holds the screen state, not a PIN string; the
                    // constructor for kind 1 reuses the field.
                    ScreenState state = (ScreenState) this.pinOrScreenState.getValue();
                    // Loading: a horizontally centered column, 28 apart, shows the logo at 60% of
                    // the width above a spinner in the accent color.
                    if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
                        composer.startReplaceGroup(1853096140);
                        HorizontalBias center = MediaHelper.CenterHorizontally;
                        VerticalArrangement top = Arrangements.top;
                        RowColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(28, false, new AlignmentRule(2, 14)), center, composer, 54);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalMap columnLocals = composer.currentLocalMap();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, fillMax);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(columnPolicy, composer, setPolicy);
                        NodeUpdater.set(columnLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(columnModifier, composer, setModifier);
                        UiKit.image(Painters.logo(composer), "VETTA PLAY", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.6F), null, ContentScaling.fit,
                                0.0F, null, composer, 25008);
                        Progress.indicator(null, AppColors.accent, 0.0F, 0L, 0, composer, 0, 29);
                        // endGroup(true) closes the column node, then endGroup(false) closes the
                        // replace group opened for this state.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        boolean loginRequired = state instanceof LoginRequired;
                        // On this path sourceValue is the view model stored by the kind 1
                        // constructor.
                        MainViewModel viewModel = (MainViewModel) sourceValue;
                        if (loginRequired) {
                            composer.startReplaceGroup(-771492350);
                            String message = ((LoginRequired) state).message;
                            // The saved login is read from preferences under key "login". It is
                            // null when none is stored and goes to the login screen together with
                            // the state's message.
                            String savedLogin = viewModel.repository.prefs.getString("login", null);
                            composer.startReplaceGroup(-771491080);
                            boolean changed = composer.changed(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // Suspend method reference to login, taking two strings plus the
                                // continuation. It is rebuilt only when the view model instance
                                // changes.
                                remembered = new SuspendMethodRef(3, 0, MainViewModel.class, viewModel, "login",
                                        "login(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                                composer.updateRememberedValue(remembered);
                            }
                            Function3 login = (Function3) remembered;
                            composer.endGroup(false);
                            LoginScreen.content(message, savedLogin, login, composer, 0);
                            composer.endGroup(false);
                        } else {
                            boolean offline = state instanceof OfflineState;
                            BiasPair centerAlign = MediaHelper.Center;
                            if (offline) {
                                composer.startReplaceGroup(-771489390);
                                BoxPolicy centerPolicy = BoxLayout.measurePolicy(centerAlign, false);
                                int boxKeyHash = composer.compoundKeyHash;
                                LocalMap boxLocals = composer.currentLocalMap();
                                Modifier boxModifier = ComposedModifiers.materialize(composer, fillMax);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(centerPolicy, composer, setPolicy);
                                NodeUpdater.set(boxLocals, composer, setLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                NodeUpdater.set(boxModifier, composer, setModifier);
                                // Offline: a centered box with a status screen titled "Sem
                                // conexão", the state's message, no contact, and retry and logout
                                // callbacks.
                                String message = ((OfflineState) state).message;
                                composer.startReplaceGroup(-1038244327);
                                boolean changed = composer.changed(viewModel);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    // refresh and logout are cached in separate replace groups,
                                    // each keyed on the view model, so a new view model rebuilds
                                    // both.
                                    remembered = new MethodRef0(0, viewModel, MainViewModel.class, "refresh", "refresh()V", 0, 6);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onRetry = (Function0) remembered;
                                composer.endGroup(false);
                                composer.startReplaceGroup(-1038243560);
                                boolean changed2 = composer.changed(viewModel);
                                Object remembered2 = composer.rememberedValue();
                                if (changed2 || remembered2 == empty) {
                                    remembered2 = new MethodRef0(0, viewModel, MainViewModel.class, "logout", "logout()V", 0, 7);
                                    composer.updateRememberedValue(remembered2);
                                }
                                Function0 logout = (Function0) remembered2;
                                composer.endGroup(false);
                                UiKit.statusScreen("Sem conexão", message, null, onRetry, logout, composer, 390);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else if (state instanceof SuspendedState) {
                                composer.startReplaceGroup(-771481694);
                                BoxPolicy centerPolicy = BoxLayout.measurePolicy(centerAlign, false);
                                int boxKeyHash = composer.compoundKeyHash;
                                LocalMap boxLocals = composer.currentLocalMap();
                                Modifier boxModifier = ComposedModifiers.materialize(composer, fillMax);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(centerPolicy, composer, setPolicy);
                                NodeUpdater.set(boxLocals, composer, setLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                NodeUpdater.set(boxModifier, composer, setModifier);
                                SuspendedState suspended = (SuspendedState) state;
                                String message = suspended.message;
                                Profile suspendedProfile = suspended.profile;
                                ProviderInfo provider;
                                String contact;
                                // provider contact first, else the look's contact
                                if (suspendedProfile == null || (provider = suspendedProfile.providerInfo) == null || (contact = provider.providerSupportPhone) == null) {
                                    if (suspendedProfile != null) {
                                        AppLook look = suspendedProfile.appLook;
                                        if (look != null) {
                                            contact = look.supportPhone;
                                        } else {
                                            contact = null;
                                        }
                                    } else {
                                        contact = null;
                                    }
                                }
                                composer.startReplaceGroup(-1038231655);
                                boolean changed = composer.changed(viewModel);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new MethodRef0(0, viewModel, MainViewModel.class, "refresh", "refresh()V", 0, 8);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onRetry = (Function0) remembered;
                                composer.endGroup(false);
                                composer.startReplaceGroup(-1038230120);
                                boolean changed2 = composer.changed(viewModel);
                                Object remembered2 = composer.rememberedValue();
                                if (changed2 || remembered2 == empty) {
                                    remembered2 = new MethodRef0(0, viewModel, MainViewModel.class, "logout", "logout()V", 0, 9);
                                    composer.updateRememberedValue(remembered2);
                                }
                                Function0 logout = (Function0) remembered2;
                                composer.endGroup(false);
                                // The suspended screen differs from the offline one only by its
                                // title "Acesso suspenso" and by passing the contact.
                                UiKit.statusScreen("Acesso suspenso", message, contact, onRetry, logout, composer, 6);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                // Any state outside the handled types closes its empty group and
                                // throws, matching an exhaustive when.
                                if (!(state instanceof ReadyState)) {
                                    composer.startReplaceGroup(-771506792);
                                    composer.endGroup(false);
                                    throw new NoWhenBranchMatchedException();
                                }
                                composer.startReplaceGroup(1854322872);
                                // A non-null playing channel switches the ready view from the
                                // channel list to the player screen.
                                Channel playing = (Channel) this.busyOrPlaying.getValue();
                                StateValue guideState = this.errorOrGuide;
                                // Here scopeOrProfileOpen holds the profile-open flag, and submitOrPinChannel
                                // the channel waiting for a PIN.
                                MutableStateValue profileOpen = (MutableStateValue) profileValue;
                                if (playing == null) {
                                    composer.startReplaceGroup(1854373960);
                                    ReadyState ready = (ReadyState) state;
                                    Profile readyProfile = ready.profile;
                                    // The guide map is read from state on each composition, so
                                    // guide updates recompose the list.
                                    Map guide = (Map) guideState.getValue();
                                    composer.startReplaceGroup(-771463305);
                                    boolean changed = composer.changed(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        // play takes one Channel and is cached per view model
                                        // instance.
                                        remembered = new MethodRef1(1, viewModel, MainViewModel.class, "play",
                                                "play(Lbr/app/bytera/vettaplay/mobile/data/Channel;)V", 0, 5);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function1 onPlay = (Function1) remembered;
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-771462587);
                                    Object remembered2 = composer.rememberedValue();
                                    // The toggle only captures the stable profile-open state, so it is
                                    // created once.
                                    if (remembered2 == empty) {
                                        remembered2 = new ToggleAction(profileOpen, 2);
                                        composer.updateRememberedValue(remembered2);
                                    }
                                    Function0 onOpenMenu = (Function0) remembered2;
                                    composer.endGroup(false);
                                    // The list gets the profile, the lineup, the guide, and the
                                    // play and open-menu callbacks.
                                    ChannelComponents.ChannelListContent(readyProfile, ready.lineup, guide, onPlay, onOpenMenu, composer, 24576);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(1854517924);
                                    // The player gets only the lineup's channel list, for zapping
                                    // between channels.
                                    List channels = ((ReadyState) state).lineup.channels;
                                    Map guide = (Map) guideState.getValue();
                                    composer.startReplaceGroup(-771458570);
                                    boolean changed = composer.changed(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        // zap takes an int and becomes the player's zap callback.
                                        remembered = new MethodRef1(1, viewModel, MainViewModel.class, "zap", "zap(I)V", 0, 6);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function1 onZap = (Function1) remembered;
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-771457993);
                                    boolean changed2 = composer.changed(viewModel);
                                    Object remembered2 = composer.rememberedValue();
                                    if (changed2 || remembered2 == empty) {
                                        remembered2 = new MethodRef1(1, viewModel, MainViewModel.class, "play",
                                                "play(Lbr/app/bytera/vettaplay/mobile/data/Channel;)V", 0, 7);
                                        composer.updateRememberedValue(remembered2);
                                    }
                                    Function1 onPlay = (Function1) remembered2;
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-771457385);
                                    boolean changed3 = composer.changed(viewModel);
                                    Object remembered3 = composer.rememberedValue();
                                    if (changed3 || remembered3 == empty) {
                                        remembered3 = new MethodRef0(0, viewModel, MainViewModel.class, "stop", "stop()V", 0, 10);
                                        composer.updateRememberedValue(remembered3);
                                    }
                                    Function0 stop = (Function0) remembered3;
                                    composer.endGroup(false);
                                    // PlayerScreen gets the playing channel, the channel list, the
                                    // guide, and the zap, play and stop callbacks.
                                    ChannelComposables.PlayerScreen(playing, channels, guide, onZap, onPlay, stop, composer, 0);
                                    composer.endGroup(false);
                                }
                                composer.startReplaceGroup(-771455352);
                                // The profile dialog overlays either view while the profile-open flag is
                                // true.
                                if ((Boolean) profileOpen.getValue()) {
                                    Profile readyProfile = ((ReadyState) state).profile;
                                    composer.startReplaceGroup(-771451250);
                                    boolean changed = composer.changed(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        // Confirm in the profile dialog runs LogoutAction, which
                                        // captures the view model and the profile-open flag. It is
                                        // rebuilt when the view model changes.
                                        remembered = new LogoutAction(viewModel, 1, profileOpen);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function0 onConfirm = (Function0) remembered;
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-771445946);
                                    Object remembered2 = composer.rememberedValue();
                                    if (remembered2 == empty) {
                                        // Dismiss toggles the flag; it captures only the state, so
                                        // it is created once.
                                        remembered2 = new ToggleAction(profileOpen, 3);
                                        composer.updateRememberedValue(remembered2);
                                    }
                                    Function0 onDismiss = (Function0) remembered2;
                                    composer.endGroup(false);
                                    UiKit.profileDialog(readyProfile, onConfirm, onDismiss, composer, 384);
                                }
                                composer.endGroup(false);
                                // On this path actionValue is the state of the channel awaiting a
                                // PIN. The PIN dialog shows while that channel is non-null and
                                // takes its title.
                                Channel pinChannel = (Channel) ((MutableStateValue) actionValue).getValue();
                                if (pinChannel != null) {
                                    composer.startReplaceGroup(-1038200709);
                                    boolean changed = composer.changed(viewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        // submitPin is a suspend method taking the PIN string plus
                                        // the continuation.
                                        remembered = new MethodRef2(2, viewModel, MainViewModel.class, "submitPin",
                                                "submitPin(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                                0, 2);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function2 onSubmit = (Function2) remembered;
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-1038199877);
                                    boolean changed2 = composer.changed(viewModel);
                                    Object remembered2 = composer.rememberedValue();
                                    if (changed2 || remembered2 == empty) {
                                        remembered2 = new MethodRef0(0, viewModel, MainViewModel.class, "cancelPin", "cancelPin()V", 0, 5);
                                        composer.updateRememberedValue(remembered2);
                                    }
                                    Function0 onCancel = (Function0) remembered2;
                                    composer.endGroup(false);
                                    UiKit.pinDialog(pinChannel.title, onSubmit, onCancel, composer, 0);
                                }
                                // Closes the ready-state group opened before the choice between
                                // list and player.
                                composer.endGroup(false);
                            }
                        }
                    }
                    // Closes the root box node opened at the start of this branch.
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }

    /**
     * Main screen constructor; each field holds what the second half of its name says.
     */
    public ScreenContent(MainViewModel viewModel, MutableStateValue screenState, MutableStateValue playing, MutableStateValue guide, MutableStateValue profileOpen, MutableStateValue pinChannel) {
        // Kind 1 selects the root screen. profileOpen and pinChannel are stored in the scope and
        // submit fields, which this branch reads back as states.
        this.kind = 1;
        this.titleOrViewModel = viewModel;
        this.pinOrScreenState = screenState;
        this.busyOrPlaying = playing;
        this.errorOrGuide = guide;
        this.scopeOrProfileOpen = profileOpen;
        this.submitOrPinChannel = pinChannel;
    }
}
