// Stands in for the R8-renamed holder of the value SharedDefaults.defaults wraps (its library is unknown).
package app.player;

public final class dR {
    public static final Object o = new Object();
}
