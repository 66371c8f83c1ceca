// Stands in for Compose's LazyListState: the item a lazy list starts at.
package app.player;

public final class rA {
    public final int firstVisibleItemIndex;

    public rA(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
