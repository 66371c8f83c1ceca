// Stands in for a boxed Compose Color.
package app.player;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
