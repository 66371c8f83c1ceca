// Stands in for the type of a Compose text field's container shape, which every Shape is.
package app.player;

public interface ShapeSpec {
}
