/*
 * Wraps an int capitalization mode, compares and hashes it by that int, and prints it as a
 * readable name.
 */
package app.player;

public final class KeyboardCapitalization {
    public final int value;

    public KeyboardCapitalization(int value) {
        this.value = value;
    }

    public static final boolean intsEqual(int value, int other) {
        return value == other;
    }

    public static String nameOf(int value) {
        // Maps -1 to Unspecified, 0 to None, 1 to Characters, 2 to Words and 3 to Sentences; any
        // other int, such as 7, yields Invalid.
        return intsEqual(value, -1) ? "Unspecified" : intsEqual(value, 0) ? "None" : intsEqual(value, 1) ? "Characters" : intsEqual(value, 2) ? "Words" : intsEqual(value, 3) ? "Sentences" : "Invalid";
    }

    /**
     * Two capitalizations are equal exactly when their int values match, consistent with hashCode.
     */
    @Override
    public final boolean equals(Object rhs) {
        if (!(rhs instanceof KeyboardCapitalization)) {
            return false;
        }
        int other = ((KeyboardCapitalization) rhs).value;
        if (this.value == other) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
