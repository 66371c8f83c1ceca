// Stands in for Compose's SolidColor: a brush of one colour.
package app.player;

import android.graphics.Paint;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint) {
        paint.setShader(null);
        paint.setColor(ColorMath.toArgb(value));
    }
}
