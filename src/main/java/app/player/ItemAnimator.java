package app.player;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {
    public VO a;
    public ArrayList b;
    public long c;
    public long d;
    public long e;
    public long f;

    /**
     * Returns early when holder.f() is true. Otherwise the owning RecyclerView is notified only if
     * flag bit 4 is clear and the holder has one.
     */
    public static void b(qP holder) {
        int flags = holder.i;
        if (holder.f()) {
            return;
        }
        if ((flags & 4) == 0) {
            RecyclerView recyclerView = holder.q;
            if (recyclerView != null) {
                recyclerView.D(holder);
            }
        }
    }

    public abstract boolean a(qP oldHolder, qP newHolder, pk preInfo, pk postInfo);

    /**
     * Does nothing when no listener is set. Holders with flag bit 16 set keep their view in place.
     */
    public final void c(qP holder) {
        VO listener = this.a;
        if (listener != null) {
            boolean removed = true;
            View view = holder.a;
            holder.n(true);
            if (holder.g != null && holder.h == null) {
                holder.g = null;
            }
            holder.h = null;
            if ((holder.i & 16) == 0) {
                RecyclerView recyclerView = listener.a;
                // Y and Z bracket the removal, and Z receives !removed.
                recyclerView.Y();
                V5 childHelper = recyclerView.o;
                VO callback = (VO) childHelper.k;
                ViewGroup parent = callback.a;
                int indexOfChild = parent.indexOfChild(view);
                // A view not found among the parent's children still goes through j0 and counts as
                // removed.
                if (indexOfChild == -1) {
                    childHelper.j0(view);
                } else {
                    jc bucket = (jc) childHelper.l;
                    if (bucket.v(indexOfChild)) {
                        bucket.y(indexOfChild);
                        childHelper.j0(view);
                        callback.h(indexOfChild);
                    } else {
                        // Only indices marked in bucket are removed. Any other view stays
                        // attached, and removed stays false.
                        removed = false;
                    }
                }
                if (removed) {
                    qP removedHolder = RecyclerView.F(view);
                    jP recycler = recyclerView.l;
                    recycler.l(removedHolder);
                    recycler.i(removedHolder);
                }
                recyclerView.Z(!removed);
                if (!removed && holder.j()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public abstract boolean f();

    public abstract void e();

    public abstract void d(qP holder);
}
