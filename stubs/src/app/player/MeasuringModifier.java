// Stands in for Compose's LayoutModifier: measures and places the child it wraps.
package app.player;

public interface MeasuringModifier extends Modifier {
    LayoutResult measure(MeasureContext scope, MeasurableChild child, long constraints);
}
