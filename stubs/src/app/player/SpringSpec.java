// Stands in for Compose's SpringSpec.
package app.player;

public final class SpringSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final PackedOffset visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, PackedOffset visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
