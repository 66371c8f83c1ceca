// Stands in for Compose's PaddingValues of a text field's content; the stand-in text field does not use it.
package app.player;

public final class PaddingSpec {
}
