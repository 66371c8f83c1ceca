// Stands in for AndroidX's RecyclerView: the child helper, recycler and held-back layout that ItemAnimator uses.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.player.V5;
import app.player.VO;
import app.player.jP;
import app.player.qP;

public class RecyclerView extends ViewGroup {
    public final jP l = new jP();
    public final V5 o;
    public int interceptDepth;
    public boolean layoutDeferred;

    public RecyclerView(Context context) {
        super(context);
        o = new V5(new VO(this));
    }

    // The position of holder's view among the children, -1 when it is not one.
    public int D(qP holder) {
        return indexOfChild(holder.a);
    }

    // The holder of a child view.
    public static qP F(View child) {
        return (qP) child.getTag();
    }

    // Holds back layout requests until the matching Z; calls nest.
    public void Y() {
        interceptDepth++;
    }

    // Ends one Y; the outermost lays out again when layoutChildren is set and a request was held back.
    public void Z(boolean layoutChildren) {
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
