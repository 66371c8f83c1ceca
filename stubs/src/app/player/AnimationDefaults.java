// Stands in for Compose's VisibilityThreshold holder of IntOffset.
package app.player;

public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();
}
