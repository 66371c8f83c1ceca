// Stands in for Compose's ComposeUiNode companion: the layout node's constructor and setters, on views.
package app.player;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

public final class UiNodeCallbacks {
    private static final Map<View, Modifier> applied = new WeakHashMap<>();

    // A layout node starts as a FrameLayout; its measure policy may swap it for another layout.
    public static final NodeFactory nodeFactory = FrameLayout::new;
    public static final NodeSetter setMeasurePolicy = (node, policy) -> ((MeasurePolicy) policy).layoutFor(node);
    // Views keep no composition locals or key hash.
    public static final NodeSetter setLocalMap = (node, locals) -> node;
    public static final NodeSetter setKeyHash = (node, hash) -> node;
    public static final NodeSetter setModifier = (node, modifier) -> {
        Modifier previous = applied.put(node, (Modifier) modifier);
        if (previous != null) {
            previous.forEachElement(element -> {
                if (element instanceof ViewElement) {
                    ((ViewElement) element).removeFrom(node);
                }
            });
        }
        ((Modifier) modifier).forEachElement(element -> {
            if (element instanceof ViewElement) {
                ((ViewElement) element).applyTo(node);
            }
        });
        return node;
    };
}
