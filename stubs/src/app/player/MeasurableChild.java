// Stands in for Compose's Measurable: a child measured against constraints (see UiKit).
package app.player;

public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
