package app.player;

/**
 * One step of a data class hashCode for an int field: adds it to the running value, then
 * multiplies.
 */
public final class StringUtilsKt {
    // Example: mixInt(5, 62, 31) = (62 + 5) * 31 = 2077.
    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
