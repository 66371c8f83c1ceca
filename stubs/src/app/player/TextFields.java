// Stands in for Compose's OutlinedTextField: an EditText (edits go to onValueChange, the keyboard's Done to the onDone handler, a password mask hides the text, the text takes the colours' focused or unfocused text colour, else the theme's onSurface), under its label and over its placeholder while empty.
package app.player;

import android.content.res.ColorStateList;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws no outline, icons, prefix, suffix, supporting text or error state, and ignores textStyle,
 * shape, interactionSource, maxLines and minLines, all of which Compose's field uses; readOnly
 * disables the view, while Compose keeps a read-only field focusable and selectable; the editor
 * listener runs onDone for every action id, not only Done.
 */
public final class TextFields {
    public static final int KEY = -1921516540;
    public static final RowColumnMeasurePolicy column = new RowColumnMeasurePolicy(LinearLayout.VERTICAL, Gravity.START | Gravity.TOP, 0.0f);
    public static final NodeSetter setMask = (node, mask) -> {
        ((EditText) node).setTransformationMethod(mask != null ? PasswordTransformationMethod.getInstance() : null);
        return node;
    };
    public static final NodeSetter setOptions = (node, options) -> {
        if (options != null) {
            ((EditText) node).setInputType(((KeyboardConfig) options).inputType());
        }
        return node;
    };
    public static final NodeSetter setColors = (node, colors) -> {
        TextFieldColors text = (TextFieldColors) colors;
        ((EditText) node).setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_focused}, {}},
                new int[] {ColorMath.toArgb(text.focusedText), ColorMath.toArgb(text.unfocusedText)}));
        return node;
    };
    // The Done action (or a Done key) calls the handlers' onDone with them as scope.
    public static final NodeSetter setActions = (node, actions) -> {
        KeyboardHandlers handlers = (KeyboardHandlers) actions;
        ((EditText) node).setOnEditorActionListener(handlers == null || handlers.onDone == null ? null : (view, actionId, event) -> {
            handlers.onDone.invoke(handlers);
            return true;
        });
        return node;
    };

    public static void outlined(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            PasswordMask visualTransformation, KeyboardConfig keyboardOptions, KeyboardHandlers keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(KEY);
        ComposeHelpers.startLayout(composer, column, modifier);
        if (label != null) {
            label.invoke(composer, 0);
        }
        ComposeHelpers.startLeaf(composer, FieldComposables.editText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.Default, 1.0f));
        NodeUpdater.set(value, composer, FieldComposables.setText);
        NodeUpdater.set(onValueChange, composer, FieldComposables.setHandler);
        NodeUpdater.set(enabled && !readOnly, composer, FieldComposables.setEnabled);
        NodeUpdater.set(singleLine, composer, FieldComposables.setSingleLine);
        NodeUpdater.set(keyboardOptions, composer, setOptions);
        NodeUpdater.set(visualTransformation, composer, setMask);
        NodeUpdater.set(keyboardActions, composer, setActions);
        ColorScheme scheme = (ColorScheme) composer.consume(ThemeDefaults.LocalColorScheme);
        if (colors == null && scheme != null) {
            colors = new TextFieldColors(scheme.onSurface, scheme.onSurface);
        }
        if (colors != null) {
            NodeUpdater.set(colors, composer, setColors);
        }
        composer.endGroup(true);
        composer.startReplaceGroup(1);
        if (placeholder != null && value.isEmpty()) {
            placeholder.invoke(composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
