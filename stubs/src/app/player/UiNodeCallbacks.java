// Stands in for Compose's ComposeUiNode companion: the layout node's constructor and setters, on views.
package app.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

public final class UiNodeCallbacks {
    private static final Map<View, Modifier> applied = new WeakHashMap<>();
    // Each node's size, weight and alignment, as its modifier's layout elements set them.
    private static final Map<View, LinearLayout.LayoutParams> layouts = new WeakHashMap<>();

    // A layout node starts as a FrameLayout; its measure policy may swap it for another layout.
    public static final NodeFactory nodeFactory = FrameLayout::new;
    public static final NodeSetter setMeasurePolicy = (node, policy) -> ((MeasurePolicy) policy).layoutFor(node);
    // Views keep no composition locals or key hash.
    public static final NodeSetter setLocalMap = (node, locals) -> node;
    public static final NodeSetter setKeyHash = (node, hash) -> node;
    // A node wraps its content unless a layout element of its modifier says otherwise.
    public static final NodeSetter setModifier = (node, modifier) -> {
        Modifier previous = applied.put(node, (Modifier) modifier);
        if (previous != null) {
            previous.forEachElement(element -> {
                if (element instanceof ViewElement) {
                    ((ViewElement) element).removeFrom(node);
                }
            });
        }
        LinearLayout.LayoutParams params = wrapped();
        float density = node.getResources().getDisplayMetrics().density;
        ((Modifier) modifier).forEachElement(element -> {
            if (element instanceof ViewElement) {
                ((ViewElement) element).applyTo(node);
            }
            if (element instanceof LayoutElement) {
                ((LayoutElement) element).applyTo(params, density);
            }
        });
        layouts.put(node, params);
        if (node.getParent() instanceof ViewGroup) {
            node.setLayoutParams(paramsIn((ViewGroup) node.getParent(), node));
        }
        return node;
    };

    // The node's layout params as its parent takes them: in a FrameLayout, a child without an
    // alignment of its own takes its Box's.
    public static ViewGroup.LayoutParams paramsIn(ViewGroup parent, View node) {
        LinearLayout.LayoutParams params = layouts.containsKey(node) ? layouts.get(node) : wrapped();
        if (!(parent instanceof FrameLayout)) {
            return params;
        }
        Integer boxGravity = BoxPolicy.contentGravity.get(parent);
        return new FrameLayout.LayoutParams(params.width, params.height, params.gravity != -1 || boxGravity == null ? params.gravity : boxGravity);
    }

    private static LinearLayout.LayoutParams wrapped() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
