// Stands in for Compose's DerivedStateObserver: what the per-thread observer stack holds.
package app.player;

public interface DerivedStateObserver {
}
