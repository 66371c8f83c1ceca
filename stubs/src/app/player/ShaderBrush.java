// Stands in for Compose's ShaderBrush: a brush that fills with a shader made for the size.
package app.player;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    // Creates the shader for an area of the given packed size.
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(long size, Paint paint) {
        paint.setShader(createShader(size));
    }
}
