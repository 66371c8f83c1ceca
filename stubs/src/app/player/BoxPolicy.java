// Stands in for Compose's Box measure policy: a FrameLayout stacks the children.
package app.player;

import android.view.View;
import android.widget.FrameLayout;

public final class BoxPolicy implements MeasurePolicy {
    public final BiasPair alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BiasPair alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public View layoutFor(View node) {
        return node instanceof FrameLayout ? node : new FrameLayout(node.getContext());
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
