// Stands in for media3's Util: the SDK level and small platform helpers.
package app.player;

import android.media.AudioFormat;
import android.os.Build;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static AudioFormat audioFormatOf(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    // value * multiplier / divisor, rounded as asked, without overflowing on the way.
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        BigDecimal product = new BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)));
        return product.divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }
}
