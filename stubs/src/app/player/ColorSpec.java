// Stands in for the type of Compose's TextFieldColors, which KZ is.
package app.player;

public interface ColorSpec {
}
