// Stands in for the type of SharedDefaults.defaults (its library is unknown): built from one value.
package app.player;

public final class GlobalConfig {
    public GlobalConfig(Object value) {
    }
}
