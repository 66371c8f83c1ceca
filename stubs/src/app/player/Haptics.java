// Stands in for Compose's HapticFeedback.
package app.player;

public interface Haptics {
    void perform(FeedbackType type);
}
