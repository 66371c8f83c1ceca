// Stands in for Compose's UnionInsets: the larger of two insets on each side, so insets both cover count once.
package app.player;

public final class CombinedInsets implements InsetValues {
    public final InsetValues first;
    public final InsetValues second;

    public CombinedInsets(InsetValues first, InsetValues second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int left(DensityProvider density, Direction direction) {
        return Math.max(first.left(density, direction), second.left(density, direction));
    }

    @Override
    public int top(DensityProvider density) {
        return Math.max(first.top(density), second.top(density));
    }

    @Override
    public int right(DensityProvider density, Direction direction) {
        return Math.max(first.right(density, direction), second.right(density, direction));
    }

    @Override
    public int bottom(DensityProvider density) {
        return Math.max(first.bottom(density), second.bottom(density));
    }
}
