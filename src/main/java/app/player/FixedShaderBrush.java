/*
 * A ShaderBrush that returns the same stored Shader for every size, ignoring the size argument.
 */
package app.player;

import android.graphics.Shader;

public final class FixedShaderBrush extends ShaderBrush {
    public final Shader shader;

    public FixedShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
