// Stands in for Compose's Size() factory: width and height packed as PackedSize reads them.
package app.player;

public final class SizeHelpers {
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
