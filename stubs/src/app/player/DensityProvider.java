// Stands in for Compose's Density.
package app.player;

public interface DensityProvider {
}
