// Stands in for Compose's pointer change tests used by the gesture helpers.
package app.player;

public final class PointerChanges {
    public static boolean isReleased(PointerChange change) {
        return !change.pressed;
    }

    // True when the pointer moved since the event before.
    public static boolean positionChanged(PointerChange change) {
        // Unlike Compose, a consumed change still counts as moved here.
        return change.position != change.previousPosition;
    }
}
