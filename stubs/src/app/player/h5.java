// Stands in for Compose's AnimatedVisibilityScope: the receiver of AnimatedVisibility content.
package app.player;

public final class h5 {
    public static final h5 instance = new h5();
}
