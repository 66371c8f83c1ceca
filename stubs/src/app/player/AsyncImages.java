// Stands in for Coil's AsyncImage: an ImageView that fetches the image at its URL off the main thread (HttpURLConnection), decodes it with BitmapFactory and shows it on the main looper; nothing while it loads or when the fetch or the decode fails, and a new URL replaces the image.
package app.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public final class AsyncImages {
    public static final NodeFactory imageView = ImageView::new;
    // The URL each view shows or loads; a load that ends after its view moved on to another is dropped.
    private static final Map<View, String> urls = new WeakHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    public static final NodeSetter setUrl = (node, url) -> {
        ((ImageView) node).setImageDrawable(null);
        urls.put(node, (String) url);
        // Nothing is cached, unlike Coil; every load fetches again.
        Thread worker = new Thread(() -> {
            Bitmap bitmap = fetch((String) url);
            main.post(() -> {
                if (bitmap != null && url.equals(urls.get(node))) {
                    ((ImageView) node).setImageBitmap(bitmap);
                }
            });
        }, "image-load");
        worker.setDaemon(true);
        worker.start();
        return node;
    };
    public static final NodeSetter setDescription = (node, description) -> {
        node.setContentDescription((String) description);
        return node;
    };

    /**
     * alignment is ignored; Coil aligns the image in its bounds.
     */
    public static void asyncImage(String url, String contentDescription, Modifier modifier, BiasPair alignment, Composer composer, int changed, int defaults) {
        ComposeHelpers.startLeaf(composer, imageView, modifier);
        NodeUpdater.set(url, composer, setUrl);
        NodeUpdater.set(contentDescription, composer, setDescription);
        composer.endGroup(true);
    }

    // The decoded image at url, or null when it can't be fetched or decoded.
    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
