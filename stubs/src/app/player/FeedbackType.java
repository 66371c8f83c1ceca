// Stands in for Compose's HapticFeedbackType.
package app.player;

public final class FeedbackType {
    public static final FeedbackType selectionStart = new FeedbackType(9);
    public final int value;

    public FeedbackType(int value) {
        this.value = value;
    }
}
