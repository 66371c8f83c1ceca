// Stands in for media3's Util: the SDK level and small platform helpers.
package app.player;

import android.media.AudioFormat;
import android.os.Build;

public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static AudioFormat audioFormatOf(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
    }
}
