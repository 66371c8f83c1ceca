// Stands in for Compose's snapshot id source: counts the state writes applied so far.
package app.player;

public final class SnapshotIds {
    public static volatile int current;

    static synchronized void advance() {
        current++;
    }
}
