// Stands in for the R8-renamed type of SharedDefaults.defaults (its library is unknown): one value it wraps.
package app.player;

public final class oX {
    public final Object value;

    public oX(Object value) {
        this.value = value;
    }
}
