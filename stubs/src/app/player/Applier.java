// Stands in for Compose's Applier as an operation receives it.
package app.player;

public interface Applier {
}
