// Stands in for Compose's MutableState: a state that can be written.
package app.player;

public interface MutableStateValue extends StateValue {
    void setValue(Object value);
}
