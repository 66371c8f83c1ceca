// Stands in for Compose's fadeIn and fadeOut.
package app.player;

public final class Transitions {
    public static EnterAnimation fadeIn() {
        // No fade is set, unlike Compose's fadeIn, which carries one.
        return new EnterAnimation(new TransitionData(null, null, null, false, null, 0));
    }

    public static ExitAnimation fadeOut() {
        return new ExitAnimation(new TransitionData(null, null, null, false, null, 0));
    }
}
