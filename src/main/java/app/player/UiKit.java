package app.player;

import android.widget.ImageView;

import androidx.compose.foundation.FoundationModifiersKt;

import br.app.bytera.vettaplay.mobile.data.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own composables (status screens, the profile and PIN dialogs, labels, buttons, the
 * logo image), and Compose's Constraints helpers, which pack the maximum width and height as the
 * high and low 32 bits.
 */
public final class UiKit {
    /**
     * Group keys for startReplaceGroup. Each composable keeps its own, so Compose can tell their
     * groups apart.
     */
    public static final int STATUS_KEY = 1204719382;
    public static final int PROFILE_KEY = -1877213204;
    public static final int PIN_KEY = 882014517;
    public static final int BUTTON_KEY = -553014116;
    public static final NodeFactory imageView = ImageView::new;
    public static final NodeSetter setImage = (node, painter) -> {
        ((ImageView) node).setImageResource(((Painter) painter).drawable);
        return node;
    };
    public static final NodeSetter setScale = (node, scale) -> {
        ((ImageView) node).setScaleType(((ContentScaling) scale).scaleType);
        return node;
    };
    public static final NodeSetter setDescription = (node, description) -> {
        node.setContentDescription((String) description);
        return node;
    };

    // Integer.MAX_VALUE as a maximum means unbounded.
    public static long constraints(int maxWidth, int maxHeight) {
        // The mask stops a negative height from filling the high 32 bits. For example,
        // constraints(100, 50) packs to 0x0000006400000032.
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int maxHeight(long constraints) {
        // The cast keeps only the low 32 bits, which hold the height.
        return (int) constraints;
    }

    // Grows or shrinks both maxima, never below zero; unbounded stays unbounded.
    public static long offsetConstraints(int horizontal, int vertical, long constraints) {
        return constraints(offset(maxWidth(constraints), horizontal), offset(maxHeight(constraints), vertical));
    }

    private static int offset(int max, int by) {
        // Example: max 100 with by -30 gives 70, and with by -150 it gives 0. Integer.MAX_VALUE is
        // returned as it is.
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + by);
    }

    public static int constrainWidth(long constraints, int width) {
        // Clamps into 0..maxWidth. A width of 300 under a max of 200 gives 200, and a negative
        // width gives 0.
        return Math.max(0, Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(0, Math.min(height, maxHeight(constraints)));
    }

    // Image: the painter's drawable in an ImageView.
    public static void image(Painter painter, String contentDescription, Modifier modifier, BiasPair alignment, ContentScaling contentScale, float alpha,
            Object colorFilter, Composer composer, int changed) {
        // The setters act on the node that startLeaf put in place, so they must run between it and
        // endGroup.
        ComposeHelpers.startLeaf(composer, imageView, modifier);
        NodeUpdater.set(painter, composer, setImage);
        NodeUpdater.set(contentScale, composer, setScale);
        NodeUpdater.set(contentDescription, composer, setDescription);
        composer.endGroup(true);
    }

    // One line of text in the app's style; size in sp.
    public static void label(String text, long color, float size, boolean bold, Composer composer) {
        // When bold is false no weight is passed, so the text style's own weight applies.
        TextComposables.text(text, null, color, TextUnits.sp(size), null, bold ? FontWeights.bold : null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 0);
    }

    // An accent pill with a label; tapping it calls onClick.
    public static void button(String text, Function0 onClick, Composer composer) {
        // The replace group opened here closes last, after the layout group.
        composer.startReplaceGroup(BUTTON_KEY);
        Modifier pill = FoundationModifiersKt.backgroundColor(ModifierCompanion.Default, AppColors.accent, Shapes.pill());
        Modifier clickable = FoundationModifiersKt.clickable$default(pill, false, null, onClick, 7);
        // Background and clickable wrap the padding, so the padded area is both coloured and
        // tappable.
        ComposeHelpers.startLayout(composer, BoxLayout.measurePolicy(MediaHelper.TopStart, false), androidx.compose.foundation.layout.PaddingKt.padding(clickable, 22, 10));
        label(text, AppColors.onAccent, 15, true, composer);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    // A full screen status page ("Sem conexão", "Acesso suspenso"): the message, the contact when
    // there is one, and retry and log-out buttons.
    public static void statusScreen(String title, String message, String contact, Function0 onRetry, Function0 onLogout, Composer composer, int changed) {
        composer.startReplaceGroup(STATUS_KEY);
        ComposeHelpers.startLayout(composer, ColumnLayout.measurePolicy(Arrangements.spacedBy(16), MediaHelper.CenterHorizontally, composer, 0),
                androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.Default, 24));
        label(title, AppColors.textPrimary, 22, true, composer);
        // message and contact may be null and are then left out. Both buttons always show.
        if (message != null) {
            label(message, AppColors.textSecondary, 15, false, composer);
        }
        if (contact != null) {
            label("Contato: " + contact, AppColors.textPrimary, 15, false, composer);
        }
        button("Tentar de novo", onRetry, composer);
        button("Sair", onLogout, composer);
        composer.endGroup(true);
        // endGroup(true) closes the column layout, and endGroup(false) closes the replace group.
        composer.endGroup(false);
    }

    // A layer over the screen with the subscriber, plan and provider; confirm logs out.
    public static void profileDialog(Profile profile, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(PROFILE_KEY);
        startDialog(composer);
        label(profile.subscriberInfo.subscriberName, AppColors.textPrimary, 20, true, composer);
        // Plan and provider may be absent and then get fallback text. The subscriber's name has no
        // such fallback.
        label("Plano: " + (profile.planInfo != null ? profile.planInfo.planName : "sem plano"), AppColors.textSecondary, 15, false, composer);
        label("Provedor: " + (profile.providerInfo != null ? profile.providerInfo.providerName : "-"), AppColors.textSecondary, 15, false, composer);
        button("Sair da conta", onConfirm, composer);
        button("Fechar", onDismiss, composer);
        endDialog(composer);
        // Back dismisses a dialog, as the platform's dialog window does.
        BackHandlers.backHandler(true, onDismiss, composer, 0);
        composer.endGroup(false);
    }

    // A layer over the screen asking for the parental PIN: the prompt and field of ScreenContent
    // kind 0, then cancel and confirm (which does what the keyboard's Done does).
    public static void pinDialog(String channelTitle, Function2 onSubmit, Function0 onCancel, Composer composer, int changed) {
        composer.startReplaceGroup(PIN_KEY);
        // Slots 1 to 4 keep the PIN, busy flag, error and scope across recompositions. Each call
        // must keep its slot number.
        MutableStateValue pin = (MutableStateValue) ComposeHelpers.remember(composer, 1, () -> TypefaceLoader.createSnapshotState("", EqualityPolicy.STRUCTURAL));
        MutableStateValue busy = (MutableStateValue) ComposeHelpers.remember(composer, 2, () -> TypefaceLoader.createSnapshotState(false, EqualityPolicy.STRUCTURAL));
        MutableStateValue error = (MutableStateValue) ComposeHelpers.remember(composer, 3, () -> TypefaceLoader.createSnapshotState(null, EqualityPolicy.STRUCTURAL));
        // The field and Confirm share this remembered scope, so a PIN check outlives
        // recomposition.
        CoroutineScopeCanceller canceller = (CoroutineScopeCanceller) ComposeHelpers.remember(composer, 4, () -> TypefaceLoader.createCoroutineScope(Dispatchers.getMain()));
        startDialog(composer);
        label("Canal protegido", AppColors.textPrimary, 20, true, composer);
        new ScreenContent(channelTitle, canceller.scope, onSubmit, pin, busy, error).invoke(composer, 0);
        // A new instance on each recomposition still reads the current PIN, busy and error from
        // the remembered states.
        PinDoneAction confirm = new PinDoneAction(canceller.scope, onSubmit, busy, pin, error);
        button("Cancelar", onCancel, composer);
        button("Confirmar", () -> {
            confirm.invoke(null);
            return Unit.INSTANCE;
        }, composer);
        endDialog(composer);
        // Back cancels, just as the Cancel button does.
        BackHandlers.backHandler(true, onCancel, composer, 0);
        composer.endGroup(false);
    }

    // A dialog is a layer: a Box over the whole screen, holding a padded column at its centre.
    private static void startDialog(Composer composer) {
        // The scrim fills the screen at 60% black and lies outside the padding, so the margin is
        // dimmed too.
        Modifier scrim = FoundationModifiersKt.backgroundColor(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, ColorMath.withAlpha(ColorMath.black, 0.6f), RectangleShapes.Default);
        ComposeHelpers.startLayout(composer, BoxLayout.measurePolicy(MediaHelper.Center, false), androidx.compose.foundation.layout.PaddingKt.padding(scrim, 24));
        Modifier card = androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiersKt.backgroundColor(ModifierCompanion.Default, AppColors.surface, Shapes.rounded(16)), 20);
        ComposeHelpers.startLayout(composer, ColumnLayout.measurePolicy(Arrangements.spacedBy(12), MediaHelper.Start, composer, 0), card);
    }

    private static void endDialog(Composer composer) {
        // Closes the card column and then the scrim Box, the reverse of startDialog.
        composer.endGroup(true);
        composer.endGroup(true);
    }
}
