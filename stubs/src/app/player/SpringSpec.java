// Stands in for Compose's SpringSpec.
package app.player;

public final class SpringSpec {
    public SpringSpec(float dampingRatio, float stiffness, PackedOffset visibilityThreshold) {
    }
}
