// Stands in for Compose's Box measure policy: a FrameLayout stacks the children, each placed by its own alignment or else by the Box's.
package app.player;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

public final class BoxPolicy implements MeasurePolicy {
    // The gravity of each Box's children that have no alignment of their own.
    static final Map<View, Integer> contentGravity = new WeakHashMap<>();
    public final BiasPair alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BiasPair alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public View layoutFor(View node) {
        // propagateMinConstraints is ignored here, while Compose passes the Box's minimum size on
        // to its children.
        View layout = node instanceof FrameLayout ? node : new FrameLayout(node.getContext());
        contentGravity.put(layout, alignment.gravity());
        return layout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment == alignment && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment);
    }
}
