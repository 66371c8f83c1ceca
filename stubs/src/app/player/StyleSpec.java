// Stands in for Compose's TextStyle of a text field; the stand-in text field does not use it.
package app.player;

public final class StyleSpec {
}
