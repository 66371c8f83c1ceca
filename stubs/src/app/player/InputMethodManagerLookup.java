// Stands in for the Kotlin lambda (tag 15) that looks up the input method manager of a holder's view.
package app.player;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InputMethodManagerLookup implements Function0 {
    public final MultiRoleHolder owner;

    public InputMethodManagerLookup(int tag, MultiRoleHolder owner) {
        this.owner = owner;
    }

    public Object invoke() {
        return ((View) owner.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
