// Stands in for the item an ItemChangeListener receives.
package app.player;

public final class TrackedItem {
}
