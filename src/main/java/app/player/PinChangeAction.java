/*
 * Each edit rebuilds the PIN from the new text alone, so pasted text is filtered the same way as
 * typed text.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The PIN field's edits: keeps the digits as the PIN and clears the last error.
 */
public final class PinChangeAction extends Lambda implements Function1 {
    public final MutableStateValue pin;
    public final MutableStateValue error;

    public PinChangeAction(MutableStateValue pin, MutableStateValue error, int kind) {
        super(1);
        this.pin = pin;
        this.error = error;
    }

    @Override
    public Object invoke(Object text) {
        // Character.isDigit accepts any Unicode decimal digit. For example, "12a3" becomes "123",
        // and an empty string gives an empty PIN.
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) text).toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        pin.setValue(digits.toString());
        // The error is cleared on every edit, even one that changes only non-digit characters.
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
