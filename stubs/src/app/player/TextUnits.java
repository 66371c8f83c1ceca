// Stands in for Compose's TextUnit: a size in sp, packed with its unit in the high 32 bits.
package app.player;

public final class TextUnits {
    public static final long SP = 1L << 32;

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

}
