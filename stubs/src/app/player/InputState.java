// Stands in for the state of a Compose text field: its text.
package app.player;

public final class InputState {
    public String text;
}
