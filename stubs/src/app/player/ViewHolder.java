// Stands in for RecyclerView's ViewHolder: the item view, its flags, shadow holders and owning RecyclerView.
package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder {
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_NOT_RECYCLABLE = 16;
    public static final int FLAG_TMP_DETACHED = 256;
    public final View itemView;
    public ViewHolder shadowedHolder;
    public ViewHolder shadowingHolder;
    public int flags;
    public RecyclerView ownerRecyclerView;
    public int notRecyclableCount;

    // The view keeps its holder as its tag (RecyclerView.getChildViewHolderInt).
    public ViewHolder(View itemView) {
        this.itemView = itemView;
        // RecyclerView keeps the holder in the view's LayoutParams, leaving the tag free.
        itemView.setTag(this);
    }

    public boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }

    public boolean isTmpDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    // Calls nest: the holder is recyclable again after as many setIsRecyclable(true) as setIsRecyclable(false).
    public void setIsRecyclable(boolean recyclable) {
        notRecyclableCount = recyclable ? Math.max(0, notRecyclableCount - 1) : notRecyclableCount + 1;
        flags = notRecyclableCount > 0 ? flags | FLAG_NOT_RECYCLABLE : flags & ~FLAG_NOT_RECYCLABLE;
    }
}
