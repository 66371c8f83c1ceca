// Stands in for Compose's Density(1f).
package app.player;

public final class UnitDensity implements DensityProvider {
    public static final UnitDensity INSTANCE = new UnitDensity();

    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }
}
