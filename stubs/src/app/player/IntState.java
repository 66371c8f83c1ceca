// Stands in for Compose's MutableIntState: an int snapshot state, and mutableIntStateOf.
package app.player;

public final class IntState {
    private final SnapshotState state;

    public IntState(int value) {
        state = TypefaceLoader.createSnapshotState(value, EqualityPolicy.STRUCTURAL);
    }

    public static IntState mutableIntStateOf(int value) {
        return new IntState(value);
    }

    public Integer current() {
        return (Integer) state.getValue();
    }

    public void set(int value) {
        state.setValue(value);
    }
}
