// Stands in for Compose's State: a value the composition reads.
package app.player;

public interface StateValue {
    Object getValue();
}
