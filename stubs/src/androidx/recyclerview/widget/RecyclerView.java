// Stands in for AndroidX's RecyclerView: the child helper, recycler and held-back layout that ItemAnimator uses.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.player.ChildHelper;
import app.player.ChildHelperCallback;
import app.player.Recycler;
import app.player.ViewHolder;

public class RecyclerView extends ViewGroup {
    public final Recycler recycler = new Recycler();
    public final ChildHelper childHelper;
    public int interceptDepth;
    public boolean layoutDeferred;

    public RecyclerView(Context context) {
        super(context);
        childHelper = new ChildHelper(new ChildHelperCallback(this));
    }

    // The position of holder's view among the children, -1 when it is not one.
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        // RecyclerView gives the adapter position instead.
        return indexOfChild(holder.itemView);
    }

    // The holder of a child view.
    public static ViewHolder getChildViewHolderInt(View child) {
        // Reads the tag; a null child throws here, not in RecyclerView.
        return (ViewHolder) child.getTag();
    }

    // Holds back layout requests until the matching stopInterceptRequestLayout; calls nest.
    public void startInterceptRequestLayout() {
        interceptDepth++;
    }

    // Ends one startInterceptRequestLayout; the outermost lays out again when layoutChildren is set and a request was held back.
    public void stopInterceptRequestLayout(boolean layoutChildren) {
        if (--interceptDepth > 0) {
            return;
        }
        interceptDepth = 0;
        if (layoutChildren && layoutDeferred) {
            super.requestLayout();
        }
        layoutDeferred = false;
    }

    @Override
    public void requestLayout() {
        if (interceptDepth > 0) {
            layoutDeferred = true;
        } else {
            super.requestLayout();
        }
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
