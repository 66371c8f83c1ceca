// Stands in for Compose's SpringSpec and its spring() factory.
package app.player;

public final class SpringSpec {
    public SpringSpec(float dampingRatio, float stiffness, PackedOffset visibilityThreshold) {
    }

    public static SpringSpec spring(float stiffness, PackedOffset visibilityThreshold, int defaults) {
        return new SpringSpec(1.0f, stiffness, visibilityThreshold);
    }
}
