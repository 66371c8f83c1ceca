// Stands in for Compose's Outline: the shape a background or border fills.
package app.player;

public abstract class Outline {
}
