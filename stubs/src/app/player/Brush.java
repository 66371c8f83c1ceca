// Stands in for Compose's Brush: what fills a shape instead of a plain colour, and its vertical gradient.
package app.player;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

public abstract class Brush {
    // Sets paint up to fill an area of the given packed size.
    public abstract void applyTo(long size, Paint paint);

    // Brush.verticalGradient: the colours spread evenly from top to bottom.
    public static Brush verticalGradient(List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = ColorMath.toArgb(((ColorValue) colors.get(i)).value);
        }
        return new Brush() {
            @Override
            public void applyTo(long size, Paint paint) {
                paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, Math.max(1.0f, PackedSize.height(size)), argb, null, Shader.TileMode.CLAMP));
            }
        };
    }
}
