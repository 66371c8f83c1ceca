// Stands in for Compose's KeyboardOptions: the keyboard type and IME action of a field.
package app.player;

import android.text.InputType;

public final class KeyboardConfig {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_PASSWORD = 7;
    public static final int TYPE_NUMBER_PASSWORD = 8;
    public static final int IME_DONE = 7;

    public final int keyboardType;
    public final int imeAction;

    // The options not given (bits of defaults) keep Compose's defaults, which a view needs none of.
    public KeyboardConfig(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    public int inputType() {
        switch (keyboardType) {
            case TYPE_PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case TYPE_NUMBER_PASSWORD:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardConfig && ((KeyboardConfig) other).keyboardType == keyboardType && ((KeyboardConfig) other).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return keyboardType * 31 + imeAction;
    }
}
