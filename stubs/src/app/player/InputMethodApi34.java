// Stands in for Compose's API 34 input-method helper: starts stylus handwriting on a view.
package app.player;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodApi34 {
    public static final InputMethodApi34 INSTANCE = new InputMethodApi34();

    public void apply(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
