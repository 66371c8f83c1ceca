// Stands in for the layout slots of a Compose text field; the stand-in text field does not use it.
package app.player;

public final class LayoutSpec {
}
