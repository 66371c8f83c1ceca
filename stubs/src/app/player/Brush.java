// Stands in for Compose's Brush: what fills a shape instead of a plain colour.
package app.player;

import android.graphics.Paint;

public abstract class Brush {
    // Sets paint up to fill an area of the given packed size.
    public abstract void applyTo(long size, Paint paint);
}
