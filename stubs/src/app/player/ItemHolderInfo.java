// Stands in for RecyclerView's ItemAnimator.ItemHolderInfo: an item's place before or after a change.
package app.player;

public class ItemHolderInfo {
}
