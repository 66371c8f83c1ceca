// Stands in for Compose's SnapshotThreadLocal: one value per thread.
package app.player;

public final class ScopeLocal extends ThreadLocal<Object> {
}
