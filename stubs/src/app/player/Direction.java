// Stands in for Compose's LayoutDirection.
package app.player;

public enum Direction {
    Ltr,
    Rtl
}
