// Stands in for RecyclerView's ViewHolder: the item view, its flags, shadow holders and owning RecyclerView.
package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class qP {
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_NOT_RECYCLABLE = 16;
    public static final int FLAG_TMP_DETACHED = 256;
    public final View a;
    public qP g;
    public qP h;
    public int i;
    public RecyclerView q;
    public int notRecyclableCount;

    // The view keeps its holder as its tag (RecyclerView.F).
    public qP(View itemView) {
        a = itemView;
        itemView.setTag(this);
    }

    public boolean f() {
        return (i & FLAG_INVALID) != 0;
    }

    public boolean j() {
        return (i & FLAG_TMP_DETACHED) != 0;
    }

    // Calls nest: the holder is recyclable again after as many n(true) as n(false).
    public void n(boolean recyclable) {
        notRecyclableCount = recyclable ? Math.max(0, notRecyclableCount - 1) : notRecyclableCount + 1;
        i = notRecyclableCount > 0 ? i | FLAG_NOT_RECYCLABLE : i & ~FLAG_NOT_RECYCLABLE;
    }
}
