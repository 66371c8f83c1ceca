// Stands in for Compose's SnapshotThreadLocal: one value per thread.
package app.player;

public final class ScopeLocal extends ThreadLocal<Object> {
    public Object current() {
        return get();
    }

    public void update(Object value) {
        set(value);
    }
}
