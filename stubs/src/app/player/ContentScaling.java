// Stands in for Compose's ContentScale: how an image fits its bounds.
package app.player;

import android.widget.ImageView;

public final class ContentScaling {
    public static final ContentScaling fit = new ContentScaling(ImageView.ScaleType.FIT_CENTER);

    public final ImageView.ScaleType scaleType;

    public ContentScaling(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
