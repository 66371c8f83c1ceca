package app.player;

/**
 * Ends a toString built in a StringBuilder: appends the last value and the closing text.
 */
public final class StringUtils {
    /**
     * The builder keeps the appended text. The returned string is the whole of it.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
