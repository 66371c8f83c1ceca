/*
 * Draws the login form inside a restart group and keeps its inputs in remembered snapshot states
 * under slots 1 to 5. Both the password field's Done key and the button call one submit lambda.
 * That lambda launches onLogin in a remembered main-dispatcher scope, guarded by the busy flag.
 * The value onLogin returns becomes the error state, so a null return clears it. Before returning,
 * content stores a block that calls it again with the same arguments.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The login form: login (the saved one to start with) and password, the message, and "Entrar",
 * which calls onLogin and then shows the error it returns, if any.
 */
object LoginScreen {
    /**
     * This is the group key passed to startRestartGroup, so it identifies this composable's group.
     */
    const val KEY = 1523871644

    @JvmStatic
    fun content(message: String?, savedLogin: String?, onLogin: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.startRestartGroup(KEY)
        // The user field starts from savedLogin, or from an empty string when savedLogin is null.
        val user = ComposeHelpers.remember(composer, 1) { TypefaceLoader.createSnapshotState(savedLogin ?: "", EqualityPolicy.STRUCTURAL) } as MutableStateValue
        val password = ComposeHelpers.remember(composer, 2) { TypefaceLoader.createSnapshotState("", EqualityPolicy.STRUCTURAL) } as MutableStateValue
        val error = ComposeHelpers.remember(composer, 3) { TypefaceLoader.createSnapshotState(null, EqualityPolicy.STRUCTURAL) } as MutableStateValue
        val busy = ComposeHelpers.remember(composer, 4) { TypefaceLoader.createSnapshotState(false, EqualityPolicy.STRUCTURAL) } as MutableStateValue
        // The scope is remembered, so taps on later recompositions launch into the same scope.
        val scope = (ComposeHelpers.remember(composer, 5) { TypefaceLoader.createCoroutineScope(Dispatchers.Main) } as CoroutineScopeCanceller).scope
        @Suppress("UNCHECKED_CAST")
        val login = onLogin as suspend (String, String) -> String?
        // A second tap while the first login runs does nothing.
        val submit = {
            if (busy.value != true) {
                // busy is set before launch, so a second tap in the same frame already sees true.
                busy.value = true
                scope.launch {
                    try {
                        // onLogin is cast to a suspending (String, String) -> String?, with login
                        // as the first argument and password as the second.
                        error.value = login(user.value as String, password.value as String)
                    } finally {
                        // busy is reset in finally, so the form unlocks even when login throws.
                        busy.value = false
                    }
                }
            }
        }
        val fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.Default, 1f)
        ComposeHelpers.startLayout(
            composer, ColumnLayout.measurePolicy(Arrangements.spacedBy(16f), MediaHelper.CenterHorizontally, composer, 0),
            androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24f)
        )
        UiKit.image(Painters.logo(composer), "logo", ModifierCompanion.Default, null, ContentScaling.fit, 1f, null, composer, 0)
        TextFields.outlined(
            user.value as String, { text: Any? -> user.value = text }, fillWidth, true, false, null, Label("Login"), null, null, null,
            null, null, null, false, null, KeyboardConfig(KeyboardConfig.TYPE_TEXT, 6, 0), null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0
        )
        // The keyboard's Done action calls submit, the same action as the button, so the busy
        // guard covers both.
        TextFields.outlined(
            password.value as String, { text: Any? -> password.value = text }, fillWidth, true, false, null, Label("Senha"), null, null, null,
            null, null, null, false, PasswordMask(), KeyboardConfig(KeyboardConfig.TYPE_PASSWORD, KeyboardConfig.IME_DONE, 0), KeyboardHandlers({ _: Any? -> submit() }, null, 62),
            true, 1, 1, null, null, null, composer, 0, 0, 0, 0
        )
        // A returned error wins over the message passed in. Once a later login returns null, the
        // message shows again.
        val shown = error.value as String? ?: message
        // Wraps the optional error label in a replaceable group, so the label can appear and
        // disappear.
        composer.startReplaceGroup(6)
        if (shown != null) {
            UiKit.label(shown, AppColors.errorText, 14f, false, composer)
        }
        composer.endGroup(false)
        UiKit.button("Entrar", { submit() }, composer)
        composer.endGroup(true)
        // The stored block calls content with the same arguments and with the lowest bit of
        // changed set.
        composer.endRestartGroup()?.block = { c: Any?, _: Any? -> content(message, savedLogin, onLogin, c as Composer, TypefaceLoader.updateChangedFlags(changed or 1)) }
    }

    // A field label.
    class Label(@JvmField val text: String) : (Any?, Any?) -> Unit {
        override fun invoke(composer: Any?, changed: Any?) = UiKit.label(text, AppColors.textSecondary, 13f, false, composer as Composer)
    }
}
