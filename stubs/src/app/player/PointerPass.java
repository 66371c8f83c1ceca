// Stands in for Compose's PointerEventPass: the order in which handlers see an event.
package app.player;

public enum PointerPass {
    Initial,
    Main,
    Final
}
