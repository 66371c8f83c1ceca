/*
 * Provides the base for RecyclerView item animators: it holds per-kind durations and an optional
 * listener, and subclasses supply the animation calls. When an animation finishes,
 * dispatchAnimationFinished makes the holder recyclable, clears its shadow links and, through the
 * listener's RecyclerView and ChildHelper, removes a hidden view and recycles its holder. The
 * static helper only queries an adapter position for valid holders.
 */
package app.player;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {
    /**
     * When this is null, dispatchAnimationFinished does nothing at all, not even resetting the
     * holder.
     */
    public ChildHelperCallback listener;
    public ArrayList finishedListeners;
    public long addDuration;
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;

    /**
     * Returns early when holder.isInvalid() is true. Otherwise the owning RecyclerView is notified only if
     * flag bit 4 is clear and the holder has one.
     */
    public static void buildAdapterChangeFlagsForAnimations(ViewHolder holder) {
        int flags = holder.flags;
        if (holder.isInvalid()) {
            return;
        }
        if ((flags & ViewHolder.FLAG_INVALID) == 0) {
            RecyclerView recyclerView = holder.ownerRecyclerView;
            if (recyclerView != null) {
                recyclerView.getAdapterPositionInRecyclerView(holder);
            }
        }
    }

    public abstract boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo);

    /**
     * Uses the listener's RecyclerView to take a finished holder's view out of the layout if it is
     * still hidden there, then recycles it.
     */
    public final void dispatchAnimationFinished(ViewHolder holder) {
        ChildHelperCallback listener = this.listener;
        if (listener != null) {
            boolean removed = true;
            View view = holder.itemView;
            holder.setIsRecyclable(true);
            // The shadowed link is dropped only when this holder is not itself shadowing another,
            // while the shadowing link is always cleared.
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }
            holder.shadowingHolder = null;
            // Holders flagged not-recyclable keep their view, and the removal steps are skipped.
            if ((holder.flags & ViewHolder.FLAG_NOT_RECYCLABLE) == 0) {
                RecyclerView recyclerView = listener.recyclerView;
                // startInterceptRequestLayout and stopInterceptRequestLayout bracket the removal, and the
                // latter receives !removed.
                recyclerView.startInterceptRequestLayout();
                ChildHelper childHelper = recyclerView.childHelper;
                ChildHelperCallback callback = (ChildHelperCallback) childHelper.callback;
                ViewGroup parent = callback.recyclerView;
                int indexOfChild = parent.indexOfChild(view);
                // A view not found among the parent's children still goes through unhideViewInternal and counts as
                // removed.
                if (indexOfChild == -1) {
                    childHelper.unhideViewInternal(view);
                } else {
                    Bucket bucket = (Bucket) childHelper.bucket;
                    // A set bucket bit at the view's index marks it as hidden. Only hidden views
                    // are removed, and a visible one leaves removed false.
                    if (bucket.get(indexOfChild)) {
                        bucket.remove(indexOfChild);
                        childHelper.unhideViewInternal(view);
                        callback.removeViewAt(indexOfChild);
                    } else {
                        removed = false;
                    }
                }
                // A removed view's holder leaves the scrap and goes back to the recycler.
                if (removed) {
                    ViewHolder removedHolder = RecyclerView.getChildViewHolderInt(view);
                    Recycler recycler = recyclerView.recycler;
                    recycler.unscrapView(removedHolder);
                    recycler.recycleViewHolderInternal(removedHolder);
                }
                recyclerView.stopInterceptRequestLayout(!removed);
                // A view that stayed attached but is temporarily detached is dropped from the
                // detached views instead.
                if (!removed && holder.isTmpDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    public abstract void endAnimation(ViewHolder holder);
}
