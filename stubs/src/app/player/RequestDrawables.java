// Stands in for the drawables of a Coil request: shown for missing data and on errors.
package app.player;

import android.graphics.drawable.Drawable;

public final class RequestDrawables {
    public final Drawable fallback;
    public final Drawable error;

    public RequestDrawables(Drawable fallback, Drawable error) {
        this.fallback = fallback;
        this.error = error;
    }
}
