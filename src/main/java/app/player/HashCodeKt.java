package app.player;

/**
 * One step of a data class hashCode: adds a string field to the running value, then multiplies.
 */
public final class HashCodeKt {
    // Example: mixString(31, 31, "a") = (31 + 97) * 31 = 3968. value must not be null.
    public static int mixString(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }
}
