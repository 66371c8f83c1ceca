// Stands in for the holder of the value SharedDefaults.defaults wraps (its library is unknown).
package app.player;

public final class GlobalConfigDefaults {
    public static final Object value = new Object();
}
