// Stands in for the R8-renamed type of SharedDefaults.defaults (its library is unknown): built from one value.
package app.player;

public final class oX {
    public oX(Object value) {
    }
}
