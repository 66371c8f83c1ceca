package app.player;

import android.graphics.Shader;

public final class FixedShaderBrush extends LU {
    public final Shader shader;

    public FixedShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader b(long size) {
        return this.shader;
    }
}
