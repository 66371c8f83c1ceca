package app.player;

/**
 * Steps of a data class hashCode: each adds a field to the running value, then multiplies.
 */
public final class HashCodeKt {
    // Example: mixInt(5, 62, 31) = (62 + 5) * 31 = 2077.
    public static int mixInt(int value, int result, int multiplier) {
        // Integer.hashCode returns the int itself. The sum and product wrap on overflow.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    // Example: mixString(31, 31, "a") = (31 + 97) * 31 = 3968. value must not be null.
    public static int mixString(int result, int multiplier, String value) {
        // The sum and product wrap on overflow, as hash codes allow.
        return (result + value.hashCode()) * multiplier;
    }
}
