// Stands in for Compose's MutableFloatState: a float the composition reads.
package app.player;

public final class FloatState {
    public float value;

    public void setFloat(float value) {
        this.value = value;
    }
}
