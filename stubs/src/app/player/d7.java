// Stands in for Compose's Brush.verticalGradient: the colours spread evenly from top to bottom.
package app.player;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

public final class d7 {
    public static Brush D(List colors) {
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
