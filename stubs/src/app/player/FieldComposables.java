// Stands in for the body of a Compose text field: an EditText showing the input's text and handing each edit to the handler.
package app.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class FieldComposables {
    public static final int KEY = 1290853831;
    private static final Map<View, EditWatcher> watchers = new WeakHashMap<>();

    public static final NodeFactory editText = EditText::new;
    public static final NodeSetter setText = (node, text) -> {
        EditText field = (EditText) node;
        if (!field.getText().toString().equals(text)) {
            EditWatcher watcher = watchers.get(node);
            if (watcher != null) {
                watcher.quiet = true;
            }
            field.setText((String) text);
            if (watcher != null) {
                watcher.quiet = false;
            }
        }
        return node;
    };
    public static final NodeSetter setEnabled = (node, enabled) -> {
        node.setEnabled((Boolean) enabled);
        return node;
    };
    public static final NodeSetter setSingleLine = (node, singleLine) -> {
        ((EditText) node).setSingleLine((Boolean) singleLine);
        return node;
    };
    public static final NodeSetter setHandler = (node, handler) -> {
        EditWatcher watcher = watchers.get(node);
        if (watcher == null) {
            watcher = new EditWatcher();
            watchers.put(node, watcher);
            ((EditText) node).addTextChangedListener(watcher);
        }
        watcher.handler = (Function1) handler;
        return node;
    };

    private static final class EditWatcher implements TextWatcher {
        Function1 handler;
        // Set while the composition itself writes the text.
        boolean quiet;

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (!quiet && handler != null) {
                handler.invoke(text.toString());
            }
        }
    }

    /**
     * Only the text, enabled flag, single-line flag and handler reach the platform EditText node
     * here; style, layout, colors, shape and padding are ignored, while a Compose text field lays
     * out and draws itself with them rather than hosting an EditText.
     */
    public static void render(InputState input, StyleSpec style, LayoutSpec layout, boolean enabled, TextFieldColors colors, Shape shape, PaddingValues padding, boolean singleLine, Function1 handler, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(editText);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(input.text, composer, setText);
        NodeUpdater.set(enabled, composer, setEnabled);
        NodeUpdater.set(singleLine, composer, setSingleLine);
        NodeUpdater.set(handler, composer, setHandler);
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(input, style, layout, enabled, colors, shape, padding, singleLine, handler, changed);
        }
    }
}
