// Stands in for Compose's fixed WindowInsets: four given pixel insets.
package app.player;

import java.util.Objects;

public final class BaseInsets implements InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BaseInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int left(DensityProvider density, Direction direction) {
        return left;
    }

    @Override
    public int top(DensityProvider density) {
        return top;
    }

    @Override
    public int right(DensityProvider density, Direction direction) {
        return right;
    }

    @Override
    public int bottom(DensityProvider density) {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseInsets && ((BaseInsets) other).left == left && ((BaseInsets) other).top == top
                && ((BaseInsets) other).right == right && ((BaseInsets) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom);
    }
}
