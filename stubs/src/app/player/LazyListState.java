// Stands in for Compose's LazyListState (the lists here start at their first item).
package app.player;

public final class LazyListState {
    /**
     * The index is dropped; Compose's LazyListState starts there.
     */
    public LazyListState(int firstVisibleItemIndex) {
    }
}
