// Stands in for Compose's lazy-layout item provider: finds an item's index.
package app.player;

public interface ItemIndexer {
    int indexOfItem(Object item);

    boolean isEmptyContent();
}
