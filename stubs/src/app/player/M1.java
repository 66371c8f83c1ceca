// Stands in for Coil's AsyncImage: an ImageView that shows a placeholder in place of the image at the URL.
package app.player;

import android.widget.ImageView;

public final class M1 {
    public static final NodeFactory imageView = ImageView::new;
    public static final NodeSetter setPlaceholder = (node, url) -> {
        ((ImageView) node).setImageResource(android.R.drawable.ic_menu_gallery);
        return node;
    };
    public static final NodeSetter setDescription = (node, description) -> {
        node.setContentDescription((String) description);
        return node;
    };

    public static void a(String url, String contentDescription, Modifier modifier, BiasPair alignment, Composer composer, int changed, int defaults) {
        ComposeHelpers.startLeaf(composer, imageView, modifier);
        NodeUpdater.set(url, composer, setPlaceholder);
        NodeUpdater.set(contentDescription, composer, setDescription);
        composer.endGroup(true);
    }
}
