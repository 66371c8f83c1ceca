// Stands in for the Shape of a Compose text field's container; the stand-in text field does not use it.
package app.player;

public final class ShapeSpec {
}
