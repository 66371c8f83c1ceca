// Stands in for Coil's ErrorResult: the drawable a failed request shows.
package app.player;

import android.graphics.drawable.Drawable;

public final class ErrorResult {
    public final Drawable drawable;

    public ErrorResult(Drawable drawable, ImageLoadRequest request, Throwable throwable) {
        this.drawable = drawable;
    }
}
