/*
 * Encodes colour models as longs: the high 32 bits hold one number and the low 32 bits another.
 * RGB, XYZ and LAB share 3 in the high word with 0, 1 and 2 in the low word, while CMYK has 4 high
 * and 3 low. nameOf compares whole values, so anything else yields "Unknown".
 */
package app.player;

public abstract class ColorModelKinds {
    public static final int UNSPECIFIED = 0;
    public static final long LAB;
    public static final long CMYK;
    public static final long RGB;
    public static final long XYZ;

    static {
        long three = 3;
        long highBits = three << 32;
        RGB = 0 & 0xffffffffL | highBits;
        XYZ = 1 & 0xffffffffL | highBits;
        LAB = highBits | 2 & 0xffffffffL;
        CMYK = three & 0xffffffffL | (long) 4 << 32;
    }

    public static final boolean sameModel(long first, long second) {
        return first == second;
    }

    public static String nameOf(long model) {
        return sameModel(model, RGB) ? "Rgb" : sameModel(model, XYZ) ? "Xyz" : sameModel(model, LAB) ? "Lab" : sameModel(model, CMYK) ? "Cmyk" : "Unknown";
    }
}
