// Stands in for Compose's AnimatedVisibilityScope: the receiver of AnimatedVisibility content.
package app.player;

public final class AnimatedVisibilityScope {
    public static final AnimatedVisibilityScope instance = new AnimatedVisibilityScope();
}
