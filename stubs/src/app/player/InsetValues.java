// Stands in for Compose's WindowInsets: the four insets in pixels.
package app.player;

public interface InsetValues {
    int left(DensityProvider density, Direction direction);

    int top(DensityProvider density);

    int right(DensityProvider density, Direction direction);

    int bottom(DensityProvider density);
}
