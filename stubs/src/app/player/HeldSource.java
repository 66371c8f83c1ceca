// Stands in for the value a SourceHolder wraps.
package app.player;

public final class HeldSource {
}
