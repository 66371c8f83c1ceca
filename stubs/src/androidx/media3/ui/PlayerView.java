// Stands in for media3's PlayerView: a plain black view showing nothing of the player it is given.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerView extends View {
    public PlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(ExoPlayer player) {
    }

    public void setUseController(boolean useController) {
    }
}
