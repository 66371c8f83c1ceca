// Stands in for Compose's TextFieldColors; the stand-in text field does not use it.
package app.player;

public final class ColorSpec {
}
