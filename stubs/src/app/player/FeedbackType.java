// Stands in for Compose's HapticFeedbackType.
package app.player;

public final class FeedbackType {
    public static final FeedbackType selectionStart = new FeedbackType(9);

    /**
     * The value is dropped in this stub, unlike Compose, whose HapticFeedbackType keeps it.
     */
    public FeedbackType(int value) {
    }
}
