// Stands in for ChildHelper's Bucket: one bit per child index (up to 63), set for hidden children.
package app.player;

public final class Bucket {
    public long bits;

    public boolean get(int index) {
        return (bits & (1L << index)) != 0;
    }

    // Clears index and moves the higher bits down one, as the children after it move; true when it was set.
    public boolean remove(int index) {
        boolean set = get(index);
        // Unlike RecyclerView's Bucket, this one has no further bucket for indices past 63.
        long above = index >= 63 ? 0 : (bits >>> (index + 1)) << index;
        bits = (bits & ((1L << index) - 1)) | above;
        return set;
    }
}
