// Stands in for Compose's ExcludeInsets: insets less those already used, never below zero.
package app.player;

public final class ExcludedInsets implements InsetValues {
    public final InsetValues insets;
    public final InsetValues excluded;

    public ExcludedInsets(InsetValues insets, InsetValues excluded) {
        this.insets = insets;
        this.excluded = excluded;
    }

    @Override
    public int left(DensityProvider density, Direction direction) {
        return Math.max(0, insets.left(density, direction) - excluded.left(density, direction));
    }

    @Override
    public int top(DensityProvider density) {
        return Math.max(0, insets.top(density) - excluded.top(density));
    }

    @Override
    public int right(DensityProvider density, Direction direction) {
        return Math.max(0, insets.right(density, direction) - excluded.right(density, direction));
    }

    @Override
    public int bottom(DensityProvider density) {
        return Math.max(0, insets.bottom(density) - excluded.bottom(density));
    }
}
