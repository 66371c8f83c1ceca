// Stands in for Compose's layout environment: direction, density and the unspecified size.
package app.player;

public interface LayoutInfo {
    Direction getLayoutDirection();

    long getUnspecifiedSize();

    DensityProvider getDensity();
}
