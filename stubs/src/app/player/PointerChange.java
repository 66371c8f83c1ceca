// Stands in for Compose's PointerInputChange: one pointer's state now and at the event before.
package app.player;

public final class PointerChange {
    public final long id;
    public final long uptime;
    // Packed offset, as UiHelpers.offset makes it.
    public final long position;
    public final boolean pressed;
    // Compose's PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser.
    public final int type;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, int type, long previousUptime, long previousPosition, boolean previousPressed) {
        // previousUptime is dropped here, unlike Compose, which keeps previousUptimeMillis.
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.type = type;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        consumed = true;
    }
}
