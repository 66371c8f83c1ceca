// Stands in for Compose's MutableInteractionSource: the source a clickable and its indication share.
package app.player;

public final class MutableInteractionSource {
}
