// Stands in for Coil's ErrorResult: a failed request with the drawable to show.
package app.player;

import android.graphics.drawable.Drawable;

public final class ErrorResult {
    public final Drawable drawable;
    public final ImageLoadRequest request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ImageLoadRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
